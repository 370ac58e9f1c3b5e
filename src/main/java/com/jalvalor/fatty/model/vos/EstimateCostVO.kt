package com.jalvalor.fatty.model.vos

/**
 * The fees of a parcel; the *_currency figures are the same fees in the other currency.
 */
data class EstimateCostVO(
    var total_estimated: Double = 0.0,
    var delivery_fee: Double = 0.0,
    var delivery_fee_currency: Double = 0.0,
    var extra_coverage: Double = 0.0,
    var extra_coverage_currency: Double = 0.0,
    var total_estimated_currency: Double = 0.0,
    var exchange_rate: Double = 0.0,
    var currency_id: Int = 0,
)
