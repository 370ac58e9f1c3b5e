/*
 * A reply holding one EstimateCostDataVO, which is an empty instance by default rather than null.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.EstimateCostDataVO

data class EstimateCostResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: EstimateCostDataVO = EstimateCostDataVO(),
)
