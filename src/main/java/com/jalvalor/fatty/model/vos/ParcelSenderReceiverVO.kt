package com.jalvalor.fatty.model.vos

/**
 * The first step of a parcel booking: sender, receiver and the chosen state, city and blocks.
 */
data class ParcelSenderReceiverVO(
    var sender_name: String = "",
    var senderPhone: String = "",
    var sender_address: String = "",
    var from_pickup_latitude: Double = 0.0,
    var from_pickup_longitude: Double = 0.0,
    var from_pickup_note: String = "",
    var receiver_name: String = "",
    var receiver_phone: String = "",
    var receiver_address: String = "",
    var to_drop_latitude: Double = 0.0,
    var to_drop_longitude: Double = 0.0,
    var to_drop_note: String = "",
    var state_position: Int = 0,
    var city_position: Int = 0,
    var state_id: Int = 0,
    var city_id: Int = 0,
    var from_parcel_city_id: Int = 0,
    var to_parcel_city_id: Int = 0,
)
