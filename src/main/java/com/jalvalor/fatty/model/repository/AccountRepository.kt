/*
 * Implements Account by calling AccountApi.logout inside a cold Flow, so the request runs only
 * when the flow is collected and again on every collection. The call runs on the IO dispatcher,
 * the LogoutResponse is emitted afterwards, and failures are rethrown using the same status-code
 * mapping as the About fetch.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.network.api.AccountApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.LogoutResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class AccountRepository : Account {

    /**
     * Resolved lazily through Koin, so a missing AccountApi binding only fails on the first
     * logout.
     */
    private val api : AccountApi by inject(AccountApi::class.java)

    override suspend fun logout(customer_id: Int): Flow<LogoutResponse> {
        // Declared outside the flow block, so each collection writes to this shared variable
        // before emitting it.
        var response = LogoutResponse()
        return flow<LogoutResponse> {

            withContext(Dispatchers.IO) {
                try {
                    response = api.logout(customer_id)
                } catch (error: Throwable) {
                    // Order matters: CancellationException must be matched before the generic
                    // else, or cancellation would surface as "Failed".
                    when (error) {
                        is CancellationException -> throw error

                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {

                            // Codes 500, 403 and 406 get specific messages; any other code, or a
                            // null response, gives "Something Wrong".
                            val errorThrow = when (error.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                    AppException("Server Error")
                                }
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }
                                else -> {
                                    AppException("Something Wrong")
                                }
                            }

                            throw errorThrow
                        }
                        else -> {
                            throw AppException(
                                "Failed"
                            )
                        }
                    }
                }
            }
            // Reached only when the API call succeeded, since every catch branch throws.
            emit(response)
        }
    }
}
