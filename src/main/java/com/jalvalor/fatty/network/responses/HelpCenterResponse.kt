/*
 * A reply listing HelpCenterVO entries; the list defaults to empty.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.HelpCenterVO

data class HelpCenterResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<HelpCenterVO> = emptyList(),
)
