package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ActiveOrderVO

/**
 * Serves the tracking of food and of parcel orders.
 */
data class TrackFoodOrderResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: ActiveOrderVO = ActiveOrderVO(),
)
