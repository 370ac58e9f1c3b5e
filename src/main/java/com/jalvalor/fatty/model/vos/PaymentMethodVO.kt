/*
 * A payment choice: an id, 0 by default, and a nullable name.
 */
package com.jalvalor.fatty.model.vos

data class PaymentMethodVO(
    var payment_method_id: Int = 0,
    var payment_method_name: String? = null,
)
