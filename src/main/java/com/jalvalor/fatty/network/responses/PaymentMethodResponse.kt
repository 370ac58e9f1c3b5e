/*
 * The answer of OrderApi.fetchPaymentMethodList: a list of PaymentMethodVO, empty by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.PaymentMethodVO

data class PaymentMethodResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<PaymentMethodVO> = emptyList(),
)
