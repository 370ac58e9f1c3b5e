/*
 * A reply listing CurrencyVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CurrencyVO

data class CurrencyResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<CurrencyVO> = emptyList(),
)
