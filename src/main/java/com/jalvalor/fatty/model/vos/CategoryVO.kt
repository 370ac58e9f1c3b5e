/*
 * Pairs one restaurant with its list of search foods; both are required.
 */
package com.jalvalor.fatty.model.vos

data class CategoryVO(
    var restaurant: RestaurantVO,
    var foodList: List<SearchFoodVO>
)
