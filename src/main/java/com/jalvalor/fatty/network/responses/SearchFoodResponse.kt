/*
 * A reply listing SearchFoodsVO results, each with its restaurant card.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.SearchFoodsVO

data class SearchFoodResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<SearchFoodsVO> = emptyList(),
)
