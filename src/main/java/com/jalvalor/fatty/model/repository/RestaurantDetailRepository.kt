/*
 * Loads one restaurant's details by id from the injected Retrofit API and returns them as a cold
 * Flow. The call runs on the IO dispatcher inside the flow. Failures become NetworkException or
 * AppException with short messages. The fetched response is emitted once, after the call returns.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.RestaurantDetail
import com.jalvalor.fatty.network.api.RestaurantDetailApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.RestaurantDetailResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class RestaurantDetailRepository : RestaurantDetail {

    /**
     * Resolved lazily from Koin on first access, so the API binding must be registered before the
     * first fetch.
     */
    private val api: RestaurantDetailApi by inject(RestaurantDetailApi::class.java)

    override suspend fun fetchRestaurantDetailById(restaurant_id: Int): Flow<RestaurantDetailResponse> {
        var response = RestaurantDetailResponse()
        // Nothing is requested until the flow is collected, and each collection repeats the call.
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchRestaurantDetailById(restaurant_id)
                } catch (t: Throwable) {
                    throw when (t) {
                        is CancellationException -> t
                        is NetworkException -> NetworkException("Connection Issue")
                        is HttpException -> {
                            // A null response code falls to the else branch; for example, a 403
                            // becomes AppException("DENIED").
                            when (t.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }
                        else -> AppException("Failed")
                    }
                }

            }
            // Emitting after withContext returns keeps emission in the collector's context, which
            // Flow requires.
            emit(response)
        }

    }

}
