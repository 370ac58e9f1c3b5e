/*
 * Sealed states for a delivery rating request: a data-free loading singleton, then success with
 * the server response or failure with a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.DeliverRatingResponse

sealed class DeliveryRatingViewState {

    object OnLoadingDeliveryRating : DeliveryRatingViewState()

    data class OnSuccessDeliveryRating(val data: DeliverRatingResponse) : DeliveryRatingViewState()

    data class OnFailDeliveryRating(val message: String) : DeliveryRatingViewState()
}
