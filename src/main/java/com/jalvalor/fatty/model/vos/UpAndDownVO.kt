package com.jalvalor.fatty.model.vos

/**
 * An ad slide on the home screen; restaurant_id names the restaurant the ad opens.
 */
data class UpAndDownVO(
    var restaurant_id: Int = 0,
    var image: String? = null,
)
