/*
 * Declares a parcel estimate and booking pair that both post to v1 paths. The estimate is priced
 * from raw pickup and drop coordinates plus extra cover and weight. The booking then sends the
 * totals as multipart fields together with the parcel photos. ParcelApi declares a booking to the
 * same store path and a v2 estimate with a different field set, so a caller must use the interface
 * whose fields match the path it targets.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ParcelBookingApi {

    /**
     * Coordinates and weight are Double form fields, so they are sent as their plain text form;
     * for example, a weight of 2.0 goes out as 2.0, not 2.
     */
    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/parcels/orders/total_estimate")
    suspend fun fetchEstimateCost(
        @Field("from_pickup_latitude") from_pickup_latitude:Double,
        @Field("from_pickup_longitude") from_pickup_longitude:Double,
        @Field("to_drop_latitude") to_drop_latitude:Double,
        @Field("to_drop_longitude") to_drop_longitude:Double,
        @Field("parcel_extra_cover_id") parcel_extra_cover_id:Int,
        @Field("total_estimated_weight") total_estimated_weight:Double
    ):EstimateCostResponse


    /**
     * Each scalar must be wrapped in a RequestBody before the call, and the image parts carry
     * their own names. Unlike ParcelApi.bookingParcel, this sends no pickup or drop notes, no
     * city_id and no currency or exchange_rate parts.
     */
    @Multipart
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/parcels/orders/store")
    suspend fun bookingParcel(

            @Part("customer_id")customer_id: RequestBody,
            @Part("from_sender_name")from_sender_name: RequestBody,
            @Part("from_sender_phone")from_sender_phone: RequestBody,
            @Part("from_pickup_address")from_pickup_address: RequestBody,
            @Part("from_pickup_latitude")from_pickup_latitude: RequestBody,
            @Part("from_pickup_longitude")from_pickup_longitude: RequestBody,
            @Part("to_recipent_name")to_recipent_name: RequestBody,
            @Part("to_recipent_phone")to_recipent_phone: RequestBody,
            @Part("to_drop_address")to_drop_address: RequestBody,
            @Part("to_drop_latitude")to_drop_latitude: RequestBody,
            @Part("to_drop_longitude")to_drop_longitude: RequestBody,
            @Part("parcel_type_id")parcel_type_id: RequestBody,
            @Part("total_estimated_weight")total_estimated_weight: RequestBody,
            @Part("parcel_order_note")parcel_order_note: RequestBody,
            @Part("parcel_extra_cover_id")parcel_extra_cover_id: RequestBody,
            @Part("item_qty")item_qty:RequestBody,
            @Part parcel_image_list: List<MultipartBody.Part>,
            @Part("payment_method_id")payment_method_id:RequestBody,
            @Part("bill_total_price")bill_total_price: RequestBody,
            @Part("zone_id")zone_id:RequestBody,
            @Part("delivery_fee")delivery_fee: RequestBody,
            @Part("from_parcel_city_id")from_parcel_city_id: RequestBody,
            @Part("to_parcel_city_id")to_parcel_city_id: RequestBody

    ):ParcelBookingResponse
}
