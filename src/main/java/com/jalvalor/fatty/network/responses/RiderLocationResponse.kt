/*
 * A reply holding one RiderVO with the rider's coordinates.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.RiderVO

data class RiderLocationResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: RiderVO = RiderVO(),
)
