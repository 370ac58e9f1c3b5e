package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ActiveOrderVO

/**
 * Food and parcel histories share this shape; message tells them apart.
 */
data class OrderHistoriesResponse(
    var success: Boolean = false,
    var message: String = "",
    var active_order: List<ActiveOrderVO> = emptyList(),
    var past_order: List<ActiveOrderVO> = emptyList(),
    var last_page: Int = 1,
)
