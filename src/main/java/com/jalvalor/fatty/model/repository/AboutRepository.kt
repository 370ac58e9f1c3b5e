/*
 * Wraps the About API call in a cold Flow that fetches on the IO dispatcher and emits one
 * AboutResponse each time it is collected. Failures are rethrown as exceptions: cancellation
 * passes through, NetworkException keeps its type with a fixed message, and HTTP and other errors
 * become AppException.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.About
import com.jalvalor.fatty.network.api.AboutApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AboutResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class AboutRepository : About {

    private val api : AboutApi by inject(AboutApi::class.java)

    override suspend fun fetchAbout(): Flow<AboutResponse> {
        // Starts as an empty AboutResponse and is overwritten by the call; nothing is emitted when
        // the call throws.
        var response = AboutResponse()
        return flow<AboutResponse> {

            // Only the request moves to the IO dispatcher; emit stays outside because a flow must
            // emit in the collector's context.
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchAbout()
                } catch (error: Throwable) {
                    // CancellationException is rethrown unchanged so cancelling the collector is
                    // not reported as an AppException.
                    when (error) {
                        is CancellationException -> throw error

                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {

                            // A missing response gives a null code and lands in the else branch;
                            // for example 404 yields "Something Wrong", 406 yields "Another
                            // Login".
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
            emit(response)
        }
    }
}
