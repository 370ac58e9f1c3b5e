/*
 * A reply carrying the AddExtraCoverCostVO options, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.AddExtraCoverCostVO

data class AddExtraCoverCostResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<AddExtraCoverCostVO> = emptyList(),
)
