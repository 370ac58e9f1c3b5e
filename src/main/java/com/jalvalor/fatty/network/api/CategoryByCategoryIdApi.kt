/*
 * Retrofit interface for a category screen. It loads one category's data for the user's position,
 * records ad engagement and posts wishlist changes for a restaurant.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CategoryByCategoryIdResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.utils.Preference
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CategoryByCategoryIdApi {

    /**
     * Uses the same root-relative engagement path as BaseApi, so the leading slash again bypasses
     * any base URL path.
     */
    @FormUrlEncoded
    @POST("/api/v2/fatty/customer/make_engagement")
    suspend fun adsEngagement(@Field("merchant_ads_id") merchant_ads_id : Int) : AdsEngagementResponse

    /**
     * Defaults are evaluated at each call from Preference.readUserVO(), and each default calls it
     * separately, so one call may read the stored user three times. A null latitude or longitude
     * is sent as 0.0 rather than left out.
     */
    @FormUrlEncoded
    @POST("api/v2/fatty/customer/category_data")
    suspend fun fetchCategoryByCategoryId(
        @Field("category_id") category_id: Int,
        @Field("customer_id") customer_id: Int = Preference.readUserVO().customer_id,
        @Field("latitude") latitude: Double = Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude") longitude: Double = Preference.readUserVO().longitude ?: 0.0
    ) : CategoryByCategoryIdResponse

    /**
     * Posts customer_id and restaurant_id to the same wishlists path that HomeApi and
     * FoodMenuByRestaurantApi use.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    @FormUrlEncoded
    suspend fun operateWishList(
        @Field("customer_id") customer_id: Int,
        @Field("restaurant_id") restaurant_id: Int,
    ) : OperateWishListResponse

}
