/*
 * A reply listing the ParcelTypeVO choices, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ParcelTypeVO

data class ParcelTypeResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<ParcelTypeVO> = emptyList(),
)
