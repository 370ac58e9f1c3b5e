/*
 * Fetches the terms and conditions through an injected API in a cold flow. The call runs on the IO
 * dispatcher, failures become app exceptions with fixed messages, and one response is emitted.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.TermCondition
import com.jalvalor.fatty.network.api.TermConditionApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.TermConditionResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class TermConditionRepository : TermCondition {
    /**
     * Resolved lazily from Koin on first access, so TermConditionApi must be registered before the
     * flow is collected.
     */
    private val api : TermConditionApi by inject(TermConditionApi::class.java)
    override suspend fun fetchTermCondition(): Flow<TermConditionResponse> {
        // Replaced only on success, since every failure path throws before emit.
        var response = TermConditionResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchTermCondition()
                } catch (e: Throwable) {
                    // Cancellation is rethrown unchanged so coroutine cancellation still
                    // propagates.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            // A null response or an unlisted code, such as 404, gets the generic
                            // message.
                            when (e.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                                else -> throw AppException("Something Wrong")
                            }
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Emitting stays outside withContext because a flow must emit in the collector's
            // context.
            emit(response)
        }
    }
}
