/*
 * Fetches one restaurant's detail by posting its restaurant_id as a form field and parsing the
 * reply into RestaurantDetailResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.RestaurantDetailResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestaurantDetailApi {

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/click/restaurant/data")
    suspend fun fetchRestaurantDetailById(
        @Field("restaurant_id") restaurant_id:Int
    ):RestaurantDetailResponse
}
