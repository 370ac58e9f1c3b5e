/*
 * Sealed set of states for a parcel booking screen: loading, success and failure for the booking
 * request, plus success or failure for a cost estimate, which has no loading state of its own.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse

sealed class ParcelBookingViewState {
    /**
     * A singleton object because loading carries no data, so every loading emission is the same
     * instance.
     */
    object OnLoadingParcelBooking : ParcelBookingViewState()
    data class OnSuccessParcelBooking(val data: ParcelBookingResponse) : ParcelBookingViewState()
    data class OnFailParcelBooking(val message: String) : ParcelBookingViewState()
    data class OnSuccessEstimateCost(val data: EstimateCostResponse) : ParcelBookingViewState()
    data class OnFailEstimateCost(val message: String) : ParcelBookingViewState()
}
