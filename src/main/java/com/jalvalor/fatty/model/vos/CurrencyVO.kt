package com.jalvalor.fatty.model.vos

/**
 * position is the row index on the currency screen, kept on the client only.
 */
data class CurrencyVO(
    var currency_id: Int = 0,
    var currency_name: String = "",
    var currency_symbol: String = "",
    var image: String = "",
    var position: Int = 0,
)
