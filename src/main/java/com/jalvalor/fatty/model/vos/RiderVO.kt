/*
 * A rider's id, contact, image and position, whose coordinates default to 0.0, 0.0.
 */
package com.jalvalor.fatty.model.vos

data class RiderVO(
    var rider_id: Int = 0,
    var rider_user_name: String? = null,
    var rider_user_phone: String? = null,
    var rider_image: String? = null,
    var rider_latitude: Double = 0.0,
    var rider_longitude: Double = 0.0,
)
