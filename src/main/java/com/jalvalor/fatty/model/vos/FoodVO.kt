package com.jalvalor.fatty.model.vos

/**
 * A food of a restaurant or of an order. The name comes in three languages: food_name (Myanmar),
 * _en and _ch.
 */
data class FoodVO(
    var food_id: Int = 0,
    var food_name: String? = null,
    var food_name_en: String? = null,
    var food_name_ch: String? = null,
    var food_price: String? = null,
    var food_image: String? = null,
    var food_emergency_status: Int = 0,
    var food_qty: Int = 0,
    var is_cancel: Int = 0,
    var food_note: String? = null,
    var sub_item: List<CreateFoodSubItem> = emptyList(),
)
