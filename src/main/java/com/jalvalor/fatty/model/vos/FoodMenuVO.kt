package com.jalvalor.fatty.model.vos

/**
 * One menu section of a restaurant and its foods.
 */
data class FoodMenuVO(
    var food_menu_id: Int = 0,
    var food_menu_name: String? = null,
    var food_menu_name_en: String? = null,
    var food_menu_name_ch: String? = null,
    var food: List<FoodVO> = emptyList(),
)
