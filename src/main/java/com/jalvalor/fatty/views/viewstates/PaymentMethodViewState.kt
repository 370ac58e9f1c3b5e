/*
 * Models the three states a payment-method request can be in: loading, success carrying the
 * response, or failure carrying a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.PaymentMethodResponse

sealed class PaymentMethodViewState {
    object OnLoadingPaymentMethod: PaymentMethodViewState()
    data class OnSuccessPaymentMethod(val data: PaymentMethodResponse): PaymentMethodViewState()
    data class OnFailPaymentMethod(val message: String): PaymentMethodViewState()
}
