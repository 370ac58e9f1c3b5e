/*
 * Declares the recommended restaurant list request, the wish list operation for one restaurant,
 * and the report of an engagement with a merchant ad, each as a form-encoded POST.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.RecommendedRestaurantListResponse
import com.jalvalor.fatty.utils.Preference
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RecommendedRestaurantApi {

    /**
     * Omitted arguments are filled from Preference.readUserVO(), which is called once per
     * defaulted field. A missing latitude or longitude is sent as 0.0.
     */
    @FormUrlEncoded
    @POST("api/v2/fatty/customer/recommend_list")
    suspend fun fetchRecommendedRestaurantList(
        @Field("customer_id") customer_id:Int =Preference.readUserVO().customer_id,
        @Field("latitude") latitude:Double =Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude") longitude:Double =Preference.readUserVO().longitude ?: 0.0
    ):RecommendedRestaurantListResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    suspend fun operateWishList(
        @Field("customer_id") customer_id:Int,
        @Field("restaurant_id") restaurant_id:Int
    ): OperateWishListResponse

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL, unlike the relative paths used elsewhere.
     */
    @FormUrlEncoded
    @POST("/api/v2/fatty/customer/make_engagement")
    suspend fun adsEngagement(

            @Field("merchant_ads_id")merchant_ads_id:Int
    ):AdsEngagementResponse
}
