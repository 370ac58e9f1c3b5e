/*
 * Groups search results: Gson fills the food and restaurant lists from the JSON keys named in the
 * annotations, and both lists start out empty.
 */
package com.jalvalor.fatty.model.vos

import com.google.gson.annotations.SerializedName

data class SearchFoodAndRestaurantsVO(
    @SerializedName("food")
    var food : MutableList<SearchFoodsVO> = mutableListOf(),
    @SerializedName("restaurant")
    var restaurant : MutableList<RecommendRestaurantVO> = mutableListOf()
)
