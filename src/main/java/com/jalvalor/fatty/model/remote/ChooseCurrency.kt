/*
 * Declares one suspend call with no arguments that yields CurrencyResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CurrencyResponse
import kotlinx.coroutines.flow.Flow

interface ChooseCurrency {

    suspend fun fetchCurrency() : Flow<CurrencyResponse>

}
