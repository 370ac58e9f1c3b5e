/*
 * Wraps the TutorialApi fetch in a cold Flow that, each time it is collected, runs the request on
 * the IO dispatcher and emits one TutorialResponse if it succeeds. Cancellation passes through
 * unchanged, and every other failure is rethrown as a NetworkException or AppException with a
 * fixed message instead of the raw error.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Tutorial
import com.jalvalor.fatty.network.api.TutorialApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.TutorialResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class TutorialRepository: Tutorial {
    /**
     * Koin resolves this lazily, on first use inside the flow, so a missing TutorialApi binding
     * only fails when the flow is collected.
     */
    private val api: TutorialApi by inject(TutorialApi::class.java)

    override suspend fun fetchTutorial(): Flow<TutorialResponse> {
        // Kept outside withContext so the result is emitted afterwards in the collector's context,
        // since emitting from inside withContext breaks the flow's context-preservation rule.
        var response = TutorialResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    val res = api.fetchTutorial()
                    response = res
                } catch (e: Throwable) {
                    // Cancellation is rethrown as is so the coroutine still stops; anything not
                    // matched falls to the Failed branch.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // For example, a 406 becomes AppException("Another Login"), while a
                            // null response() or an unlisted code such as 404 goes to Something
                            // Wrong.
                            val error = e.response()?.code()
                            when (error) {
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
            emit(response)
        }
    }
}
