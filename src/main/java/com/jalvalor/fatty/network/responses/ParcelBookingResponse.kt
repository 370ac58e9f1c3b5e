/*
 * The reply to a parcel booking, holding the booked order as an ActiveOrderVO.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ActiveOrderVO

data class ParcelBookingResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: ActiveOrderVO = ActiveOrderVO(),
)
