/*
 * A reply listing the RecommendRestaurantVO cards found by a search, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.RecommendRestaurantVO

data class SearchRestaurantResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<RecommendRestaurantVO> = emptyList(),
)
