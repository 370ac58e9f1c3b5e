/*
 * Sealed states for fetching restaurant food types by menu id: loading, success with the food
 * response, or failure with a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.RestaurantFoodResponse

sealed class RestaurantFoodTypeByMenuIdViewState {
    object OnLoadingRestaurantFoodTypeByMenuId : RestaurantFoodTypeByMenuIdViewState()
    data class OnSuccessRestaurantFoodTypeByMenuId(val data: RestaurantFoodResponse) : RestaurantFoodTypeByMenuIdViewState()
    data class OnFailRestaurantFoodTypeByMenuId(val message: String): RestaurantFoodTypeByMenuIdViewState()
}
