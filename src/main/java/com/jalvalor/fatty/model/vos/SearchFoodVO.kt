/*
 * Describes one dish by name, price, restaurant name and location, and cover, with a default for
 * every field.
 */
package com.jalvalor.fatty.model.vos

data class SearchFoodVO(
    var foodName : String = "",
    var foodPrize : Int = 0,
    var restaurantName : String = "",
    var restaurantLocation : String = "",
    var foodCover : Int = 0
)
