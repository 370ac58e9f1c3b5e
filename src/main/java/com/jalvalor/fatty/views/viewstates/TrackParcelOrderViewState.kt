/*
 * Loading, success and failure for tracking a parcel order, whose success carries a
 * TrackFoodOrderResponse, plus success or failure for the rider location fetch.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse

sealed class TrackParcelOrderViewState {
    object OnLoadingTrackParcelOrder : TrackParcelOrderViewState()
    data class OnSuccessTrackParcelOrder(val data: TrackFoodOrderResponse) : TrackParcelOrderViewState()
    data class OnFailTrackParcelOrder(val message: String) : TrackParcelOrderViewState()
    data class OnSuccessFetchRiderLocation(val data: RiderLocationResponse) : TrackParcelOrderViewState()
    data class OnFailFetchRiderLocation(val message: String) : TrackParcelOrderViewState()
}
