package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.FoodMenuVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO

/**
 * A restaurant and its menu sections.
 */
data class RestaurantDetailResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: RecommendRestaurantVO = RecommendRestaurantVO(),
    var menu: List<FoodMenuVO> = emptyList(),
)
