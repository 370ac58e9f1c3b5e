/*
 * Fetches an order's tracking data and a rider's location from a Koin-injected API, each wrapped
 * in a cold Flow that emits one response. The network call runs only when the flow is collected,
 * on the IO dispatcher. Failures become NetworkException or AppException with fixed messages,
 * while coroutine cancellation is rethrown unchanged. Both methods share the same error mapping.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.TrackFoodOrder
import com.jalvalor.fatty.network.api.TrackOrderApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class TrackOrderRepository : TrackFoodOrder {

    /**
     * Resolved lazily by Koin on first access, so a TrackOrderApi definition must be registered
     * before any flow is collected.
     */
    private val api: TrackOrderApi by KoinJavaComponent.inject(TrackOrderApi::class.java)

    override suspend fun trackFoodOrder(order_id: Int): Flow<TrackFoodOrderResponse> {
        // The lambda captures this var, and each collection overwrites it with a fresh API result.
        var response : TrackFoodOrderResponse = TrackFoodOrderResponse()
        return flow {
            // Only the call switches to IO; emit runs after withContext returns, in the
            // collector's context, because a flow may not emit from a different context.
            withContext(Dispatchers.IO) {
                try {
                    response = api.trackFoodOrder(order_id)
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw  NetworkException("Connection Issue")
                        is HttpException -> {
                            // A null response() gives a null code and falls to the generic branch;
                            // a 403, for example, becomes AppException("DENIED").
                            throw when (e.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }
                        else -> {
                            // Any other failure, such as a parse error, becomes a plain
                            // AppException("Failed").
                            throw AppException("Failed")
                        }
                    }
                }
            }
            // Emits exactly once per collection, and only when the call succeeded.
            emit(response)
        }
    }

    /**
     * Rider location uses the same collect-time IO call and the same error mapping as
     * trackFoodOrder.
     */
    override suspend fun fetchRiderLocation(rider_id: Int): Flow<RiderLocationResponse> {
        var response : RiderLocationResponse = RiderLocationResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchRiderLocation(rider_id)
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw  NetworkException("Connection Issue")
                        is HttpException -> {
                            // Here only 406 maps to "Another Login"; other codes get the generic message.
                            throw when (e.response()?.code()) {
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
            emit(response)
        }
    }
}
