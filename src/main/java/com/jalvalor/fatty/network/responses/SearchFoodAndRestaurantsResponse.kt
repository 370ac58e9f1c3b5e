/*
 * A reply holding one SearchFoodAndRestaurantsVO, which is an empty instance by default rather
 * than null.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.SearchFoodAndRestaurantsVO

data class SearchFoodAndRestaurantsResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: SearchFoodAndRestaurantsVO = SearchFoodAndRestaurantsVO(),
)
