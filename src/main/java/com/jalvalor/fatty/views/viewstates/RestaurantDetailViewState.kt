/*
 * Sealed states for loading restaurant details: a loading marker, success carrying the response,
 * or failure carrying a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.RestaurantDetailResponse

sealed class RestaurantDetailViewState {
    object OnLoadingRestaurantDetail : RestaurantDetailViewState()
    data class OnSuccessRestaurantDetailUpdateUserInfo(val data: RestaurantDetailResponse) : RestaurantDetailViewState()
    data class OnFailRestaurantDetail(val message: String): RestaurantDetailViewState()
}
