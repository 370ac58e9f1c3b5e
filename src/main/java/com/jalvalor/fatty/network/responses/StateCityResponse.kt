/*
 * A reply listing StateVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.StateVO

data class StateCityResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<StateVO> = emptyList(),
)
