package com.jalvalor.fatty.model.vos

/**
 * A food found by search, with its restaurant. The name comes in three languages: food_name
 * (Myanmar), _en and _ch.
 */
data class SearchFoodsVO(
    var food_id: Int = 0,
    var food_name: String? = null,
    var food_name_en: String? = null,
    var food_name_ch: String? = null,
    var food_price: String = "",
    var food_image: String? = null,
    var restaurant: RecommendRestaurantVO = RecommendRestaurantVO(),
    var sub_item: List<CreateFoodSubItem> = emptyList(),
)
