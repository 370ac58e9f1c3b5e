/*
 * Refund outcome, where result and refund_amount both arrive as nullable strings.
 */
package com.jalvalor.fatty.model.vos

data class RefundVO(
    var result: String? = null,
    var refund_amount: String? = null,
)
