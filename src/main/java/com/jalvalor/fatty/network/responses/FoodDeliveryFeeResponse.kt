package com.jalvalor.fatty.network.responses

/**
 * delivery_fee is charged in the chosen currency; delivery_fee_origin is the same fee before conversion.
 */
data class FoodDeliveryFeeResponse(
    var success: Boolean = false,
    var message: String = "",
    var delivery_fee: Double = 0.0,
    var delivery_fee_origin: Double = 0.0,
)
