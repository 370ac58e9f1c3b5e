/*
 * States for tracking a food order (loading, success, failure) and for fetching the rider's
 * location, which has success and failure but no loading state.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse

sealed class TrackFoodOrderViewState {
    object OnLoadingTrackFoodOrder : TrackFoodOrderViewState()
    data class OnSuccessTrackFoodOrder(val data: TrackFoodOrderResponse) : TrackFoodOrderViewState()
    data class OnFailTrackFoodOrder(val message: String) : TrackFoodOrderViewState()
    data class OnSuccessFetchRiderLocation(val data: RiderLocationResponse) : TrackFoodOrderViewState()
    data class OnFailFetchRiderLocationTrackFoodOrder(val message: String) : TrackFoodOrderViewState()
}
