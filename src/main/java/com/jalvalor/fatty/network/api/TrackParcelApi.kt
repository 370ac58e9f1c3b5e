/*
 * Mirrors TrackOrderApi for parcels. trackParcelOrder posts order_id to the same order click path
 * and parses into TrackFoodOrderResponse, and fetchRiderLocation hits the same rider location
 * path.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TrackParcelApi {
    @FormUrlEncoded
    @POST("api/v2/fatty/202221/lashio/main/admin/customer/orders/click")
    suspend fun trackParcelOrder(
        @Field("order_id") order_id: Int
    ):TrackFoodOrderResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/rider/location")
    suspend fun fetchRiderLocation(
        @Field("rider_id") rider_id: Int
    ):RiderLocationResponse
}
