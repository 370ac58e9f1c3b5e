package com.jalvalor.fatty.model.vos

/**
 * The restaurant a cart belongs to, and the menu the restaurant screen shows.
 */
data class FoodMenuByRestaurantVO(
    var restaurant_id: Int = 0,
    var restaurant_name: String? = null,
    var restaurant_name_en: String? = null,
    var restaurant_name_ch: String? = null,
    var restaurant_address: String? = null,
    var restaurant_address_en: String? = null,
    var restaurant_address_ch: String? = null,
    var restaurant_latitude: Double = 0.0,
    var restaurant_longitude: Double = 0.0,
    var restaurant_image: String? = null,
    var menu: List<FoodMenuVO> = emptyList(),
    var distance_time: String? = null,
    var restaurant_emergency_status: Int = 0,
    var is_wish: Boolean = false,
)
