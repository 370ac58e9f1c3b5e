/*
 * Fetches currency data from an injected API and returns it as a cold Flow that emits one value
 * and translates failures into app exceptions with fixed messages. Nothing runs until the flow is
 * collected, and each collection calls the API again.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.ChooseCurrency
import com.jalvalor.fatty.network.api.ChooseCurrencyApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CurrencyResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class ChooseCurrencyRepository: ChooseCurrency {
    /**
     * Koin resolves the API lazily, on first access.
     */
    private val api: ChooseCurrencyApi by inject(ChooseCurrencyApi::class.java)
    override suspend fun fetchCurrency(): Flow<CurrencyResponse> {
        // Declared outside the flow block, so every collection of the returned flow shares and
        // overwrites it.
        var response = CurrencyResponse()
        return flow {
            // Only the API call switches to IO; emit stays outside because Flow forbids emitting
            // from a different context.
            withContext(Dispatchers.IO) {
                try {
                    api.fetchCurrency().let {
                        response = it
                    }
                } catch (error: Throwable) {
                    // Cancellation is rethrown unchanged so it is not turned into an AppException.
                    when(error) {
                        is CancellationException -> throw error
                        is NetworkException -> throw com.jalvalor.fatty.network.exceptions.NetworkException(
                            message = "Connection Issue"
                        )
                        is HttpException -> when(error.response()?.code()) {
                            // Status codes 500, 403 and 406 get their own messages; any other
                            // code, or a null response, falls to "Something Wrong".
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException(message = "Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> throw AppException(message = "DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException(message = "Another Login")
                            else -> throw AppException(message = "Something Wrong")
                        }
                        else -> throw AppException(message = "Failed")
                    }
                }
            }
            // Runs only when the call succeeds, because every caught error is rethrown.
            emit (response)
        }

    }
}
