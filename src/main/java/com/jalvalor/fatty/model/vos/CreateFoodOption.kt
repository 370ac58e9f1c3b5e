package com.jalvalor.fatty.model.vos

/**
 * One add-on option. The name comes in three languages: item_name (Myanmar), _en and _ch.
 */
data class CreateFoodOption(
    var food_sub_item_data_id: Int = 0,
    var item_name: String? = null,
    var item_name_en: String? = null,
    var item_name_ch: String? = null,
    var food_sub_item_price: Double = 0.0,
)
