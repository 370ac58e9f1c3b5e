/*
 * A reply holding one ParcelAvailableRegionDataVO, which is an empty instance by default rather
 * than null.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ParcelAvailableRegionDataVO

data class ParcelAvailableRegionResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: ParcelAvailableRegionDataVO = ParcelAvailableRegionDataVO(),
)
