/*
 * Sealed states for a parcel screen that cover three requests: parcel information and booking each
 * have loading, success and failure states, while the delivery fee has only success and failure.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AddExtraCoverCostResponse
import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import com.jalvalor.fatty.network.responses.ParcelTypeResponse

sealed class ParcelViewState {
    object OnLoadingParcelInformation : ParcelViewState()
    /**
     * One success state holds three responses, so it can only be built once the parcel type, extra
     * cover cost and delivery cost are all available.
     */
    data class OnSuccessParcelInformation(
        val parcelType: ParcelTypeResponse,
        val extraCoverCost: AddExtraCoverCostResponse,
        val deliverCost: EstimateCostResponse
    ) : ParcelViewState()
    data class OnFailParcelInformation(val message: String) : ParcelViewState()

    object OnLoadingParcelBooking : ParcelViewState()
    data class OnSuccessParcelBooking(val data: ParcelBookingResponse) : ParcelViewState()
    data class OnFailParcelBooking(val message: String) : ParcelViewState()

    /**
     * The delivery fee reuses EstimateCostResponse, the same type as the deliverCost field above.
     */
    data class OnSuccessDeliveryFee(val data: EstimateCostResponse) : ParcelViewState()
    data class OnFailDeliveryFee(val message: String) : ParcelViewState()
}
