/*
 * A reply listing foods as RestaurantFoodVO, which is FoodVO under another name.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.RestaurantFoodVO

data class RestaurantFoodResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<RestaurantFoodVO> = emptyList(),
)
