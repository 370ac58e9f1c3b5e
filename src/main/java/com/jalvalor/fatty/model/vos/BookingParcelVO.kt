package com.jalvalor.fatty.model.vos

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The parts of one parcel booking, in the order the booking request sends them.
 */
data class BookingParcelVO(
    var customer_id: RequestBody,
    var from_sender_name: RequestBody,
    var from_sender_phone: RequestBody,
    var from_pickup_address: RequestBody,
    var from_pickup_latitude: RequestBody,
    var from_pickup_longitude: RequestBody,
    var from_pickup_note: RequestBody,
    var to_recipent_name: RequestBody,
    var to_recipent_phone: RequestBody,
    var to_drop_address: RequestBody,
    var to_drop_latitude: RequestBody,
    var to_drop_longitude: RequestBody,
    var to_drop_note: RequestBody,
    var parcel_type_id: RequestBody,
    var total_estimated_weight: RequestBody,
    var parcel_order_note: RequestBody,
    var parcel_extra_cover_id: RequestBody,
    var item_qty: RequestBody,
    var parcel_image_list: List<MultipartBody.Part>,
    var payment_method_id: RequestBody,
    var bill_total_price: RequestBody,
    var zone_id: RequestBody,
    var city_id: RequestBody,
    var delivery_fee: RequestBody,
    var delivery_fee_currency: RequestBody,
    var extra_coverage: RequestBody,
    var extra_coverage_currency: RequestBody,
    var total_estimated_currency: RequestBody,
    var exchange_rate: RequestBody,
    var from_parcel_city_id: RequestBody,
    var to_parcel_city_id: RequestBody,
)
