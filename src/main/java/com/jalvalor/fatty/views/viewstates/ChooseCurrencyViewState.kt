/*
 * Currency-choice result states with no loading case: either the parsed currency response or a
 * failure message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CurrencyResponse

sealed class ChooseCurrencyViewState {
    data class OnSuccessCurrency(val data: CurrencyResponse) :
        ChooseCurrencyViewState()

    data class OnFailCurrency(val message: String) :
        ChooseCurrencyViewState()
}
