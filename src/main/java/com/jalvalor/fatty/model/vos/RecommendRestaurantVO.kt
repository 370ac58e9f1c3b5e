package com.jalvalor.fatty.model.vos

/**
 * A restaurant card. listing_type 1 is a restaurant, 2 an ad row (image, display_type_* and
 * merchant_ads_id). Name and address come in three languages: the plain field (Myanmar), _en and
 * _ch. is_wish is changed by the screens when the wish list changes.
 */
data class RecommendRestaurantVO(
    var restaurant_id: Int = 0,
    var restaurant_name: String? = null,
    var restaurant_name_en: String? = null,
    var restaurant_name_ch: String? = null,
    var restaurant_address: String? = null,
    var restaurant_address_en: String? = null,
    var restaurant_address_ch: String? = null,
    var restaurant_image: String? = null,
    var restaurant_emergency_status: Int = 0,
    var restaurant_latitude: Double = 0.0,
    var restaurant_longitude: Double = 0.0,
    var distance: Double = 0.0,
    var limit_distance: Double = 0.0,
    var distance_time: String? = null,
    var delivery_fee: Double = 0.0,
    var additional_delivery_fee: Double = 0.0,
    var define_amount: Double = 0.0,
    var is_wish: Boolean = false,
    var listing_type: Int = 0,
    var image: String? = null,
    var display_type_id: Int = 0,
    var merchant_ads_id: Int = 0,
    var display_type_description: String? = null,
    var display_type_image: String? = null,
    var food: List<FoodVO> = emptyList(),
    var category: CategoVO = CategoVO(),
)
