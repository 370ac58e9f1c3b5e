/*
 * A reply listing RecommendRestaurantVO cards, the same card type that the other restaurant lists
 * use.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.RecommendRestaurantVO

data class RecommendedRestaurantListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<RecommendRestaurantVO> = emptyList(),
)
