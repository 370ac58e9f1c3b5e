/*
 * Declares one suspend call that takes a food_menu_id and yields RestaurantFoodResponse through a
 * Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.RestaurantFoodResponse
import kotlinx.coroutines.flow.Flow

interface RestaurantFoodTypeByMenuId {

    suspend fun restaurantFoodTypeByMenuId (food_menu_id :Int) :Flow<RestaurantFoodResponse>

}
