/*
 * A reply holding one FoodMenuByRestaurantVO; data is a non-null empty instance by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO

data class FoodMenuByRestaurantResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: FoodMenuByRestaurantVO = FoodMenuByRestaurantVO(),
)
