/*
 * States for two requests: fetching the food menu and changing the wish list. Each has a loading
 * object, a success carrying its response and a failure carrying a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.FoodMenuByRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse

sealed class FoodMenuByRestaurantViewState {
    object OnLoadingFoodMenuByRestaurantInbox : FoodMenuByRestaurantViewState()
    data class OnSuccessFoodMenuByRestaurant(val data: FoodMenuByRestaurantResponse) : FoodMenuByRestaurantViewState()
    data class OnFailFoodMenuByRestaurant(val message: String) : FoodMenuByRestaurantViewState()
    object OnLoadingOperateWishList : FoodMenuByRestaurantViewState()
    data class OnSuccessOperateWishList(val data: OperateWishListResponse) : FoodMenuByRestaurantViewState()
    data class OnFailOperateWishList(val message: String) : FoodMenuByRestaurantViewState()
}
