/*
 * Loads help-center data from the HelpApi and exposes it as a cold Flow that emits one
 * HelpCenterResponse per collection. The request runs on the IO dispatcher when the flow is
 * collected. Failures become NetworkException or AppException with a short message, while
 * cancellation is rethrown unchanged.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.HelpCenter
import com.jalvalor.fatty.network.api.HelpApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.HelpCenterResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class HelpCenterRepository : HelpCenter {

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    private val api: HelpApi by inject(HelpApi::class.java)

    override suspend fun fetchHelpCenter(): Flow<HelpCenterResponse> {
        // Replaced on a successful call; any failure throws before emit.
        var response = HelpCenterResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchHelpCenter()
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            val code = e.response()?.code()

                            // A 403 status gives AppException("DENIED"); a null code or any
                            // unlisted status falls to the else branch.
                            throw when (code) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }
                        else -> {
                            throw AppException("Failed")
                        }
                    }
                }
            }
            // Emitting outside withContext keeps emission in the collector's context, as Flow
            // requires.
            emit(response)
        }
    }
}
