/*
 * Form-encoded Retrofit suspend calls that read a customer's wish list or change it for one
 * restaurant.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.WishListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WishListApi {

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists/list")
    suspend fun fetchWishList(
        @Field("customer_id") customer_id: Int,
    ): WishListResponse

    /**
     * A single call for a customer and restaurant pair that carries no add or remove flag; what
     * changed is read from OperateWishListResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    suspend fun operateWishList(
        @Field("customer_id") customer_id: Int,
        @Field("restaurant_id") restaurant_id: Int,
    ): OperateWishListResponse

}
