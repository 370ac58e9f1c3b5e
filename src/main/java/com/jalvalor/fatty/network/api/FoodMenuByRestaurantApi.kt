/*
 * Retrofit interface for a restaurant's menu screen. It fetches the menu for one restaurant and
 * customer, and posts wishlist changes for that restaurant.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.FoodMenuByRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.utils.Preference
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FoodMenuByRestaurantApi {
    /**
     * customer_id has no default here, unlike the category call. Latitude and longitude fall back
     * to the stored user's values, and then to 0.0 when those are null.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/click/menu/data")
    @FormUrlEncoded
    suspend fun fetchFoodMenuByRestaurant(
        @Field("restaurant_id") restaurant_id: Int,
        @Field("customer_id") customer_id: Int,
        @Field("latitude") latitude: Double = Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude") longitude: Double = Preference.readUserVO().longitude ?: 0.0
    ) : FoodMenuByRestaurantResponse

    /**
     * Posts to the same wishlists endpoint as HomeApi and CategoryByCategoryIdApi.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    @FormUrlEncoded
    suspend fun operateWishList(
        @Field("customer_id") customer_id: Int,
        @Field("restaurant_id") restaurant_id: Int,
    ) : OperateWishListResponse
}
