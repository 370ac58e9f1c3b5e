/*
 * Declares the Retrofit requests for the parcel flow. Lists come first: parcel types, extra cover
 * options for a zone and payment methods. Then comes a total estimate and finally the booking
 * post. Each suspend method is one HTTP call whose body is parsed into the named response type,
 * and a non-2xx reply surfaces as an exception at the call site. The estimate and the booking both
 * take parcel_extra_cover_id and zone_id, so the ids picked from the list calls feed both
 * requests.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AddExtraCoverCostResponse
import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import com.jalvalor.fatty.network.responses.ParcelTypeResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ParcelApi {
    @GET("api/v1/fatty/202221/lashio/main/admin/customers/parcels/type/list")
    suspend fun fetchParcelType(): ParcelTypeResponse


    /**
     * zone_id goes into the query string, so this GET carries no body; the zone chosen for the
     * parcel must be passed on every call.
     */
    @GET("api/v1/fatty/202221/lashio/main/admin/customers/parcels/extra/list")
    suspend fun fetchExtraCoverCost(
        @Query("zone_id") zone_id: Int,
    ): AddExtraCoverCostResponse

    @GET("api/v1/fatty/202221/lashio/main/admin/order/payment/lists")
    suspend fun fetchPaymentMethodList(): PaymentMethodResponse

    /**
     * Posts form fields to the v2 estimate path and prices by block, city, state and zone ids, not
     * by the coordinates and weight that ParcelBookingApi.fetchEstimateCost sends to the v1 path.
     * Every field is a non-null Int, so an unchosen option must still be passed as a concrete
     * number.
     */
    @FormUrlEncoded
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/orders/total_estimate")
    suspend fun fetchEstimateCost(
        @Field("customer_type_id") customer_type_id: Int,
        @Field("from_block_id") from_block_id: Int,
        @Field("to_block_id") to_block_id: Int,
        @Field("city_id") city_id: Int,
        @Field("state_id") state_id: Int,
        @Field("zone_id") zone_id: Int,
        @Field("parcel_extra_cover_id") parcel_extra_cover_id: Int

    ):EstimateCostResponse

    /**
     * Every scalar must already be wrapped as a RequestBody by the caller. parcel_image_list has
     * no part name, so each MultipartBody.Part carries its own name and file name, and an empty
     * list adds no image parts. ParcelBookingApi.bookingParcel posts to the same path, but this
     * version also sends pickup and drop notes, city_id, fee and coverage currencies,
     * exchange_rate and total_estimated_currency.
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
        @Part("from_pickup_note")from_pickup_note: RequestBody,
        @Part("to_recipent_name")to_recipent_name: RequestBody,
        @Part("to_recipent_phone")to_recipent_phone: RequestBody,
        @Part("to_drop_address")to_drop_address: RequestBody,
        @Part("to_drop_latitude")to_drop_latitude: RequestBody,
        @Part("to_drop_longitude")to_drop_longitude: RequestBody,
        @Part("to_drop_note")to_drop_note: RequestBody,
        @Part("parcel_type_id")parcel_type_id: RequestBody,
        @Part("total_estimated_weight")total_estimated_weight: RequestBody,
        @Part("parcel_order_note")parcel_order_note: RequestBody,
        @Part("parcel_extra_cover_id")parcel_extra_cover_id: RequestBody,
        @Part("item_qty")item_qty:RequestBody,
        @Part parcel_image_list: List<MultipartBody.Part>,
        @Part("payment_method_id")payment_method_id:RequestBody,
        @Part("bill_total_price")bill_total_price: RequestBody,
        @Part("zone_id")zone_id:RequestBody,
        @Part("city_id")city_id:RequestBody,
        @Part("delivery_fee")delivery_fee: RequestBody,
        @Part("delivery_fee_currency")delivery_fee_currency: RequestBody,
        @Part("extra_coverage")extra_coverage: RequestBody,
        @Part("extra_coverage_currency")extra_coverage_currency: RequestBody,
        @Part("total_estimated_currency")total_estimated_currency:RequestBody,
        @Part("exchange_rate")exchange_rate: RequestBody,
        @Part("from_parcel_city_id")from_parcel_city_id: RequestBody,
        @Part("to_parcel_city_id")to_parcel_city_id: RequestBody

    ):ParcelBookingResponse

}
