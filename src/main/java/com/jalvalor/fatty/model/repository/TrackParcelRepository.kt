/*
 * Provides two reads for parcel tracking from TrackParcelApi: the status of a parcel order and the
 * current location of its rider. Each flow makes exactly one request per collection and then
 * completes, so any live updates come from the caller collecting again. The two methods keep no
 * shared state.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.TrackParcel
import com.jalvalor.fatty.network.api.TrackParcelApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Each call returns a cold flow that makes the request when collected and emits the response, or
 * throws NetworkException("Connection Issue") or an AppException with the message the screens
 * switch on.
 */
class TrackParcelRepository : TrackParcel {

    private val api: TrackParcelApi by inject(TrackParcelApi::class.java)

    /**
     * The parcel status is parsed into TrackFoodOrderResponse, so any change to that type affects
     * this call too.
     */
    override suspend fun trackParcelOrder(order_id: Int): Flow<TrackFoodOrderResponse> {
        var response = TrackFoodOrderResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.trackParcelOrder(order_id)
                } catch (e: Throwable) {
                    // Every branch throws, so a failed request never emits the empty
                    // TrackFoodOrderResponse created above.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> when (e.response()?.code()) {
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            emit(response)
        }
    }

    /**
     * rider_id is forwarded unchanged. A single location reply is emitted and the flow completes,
     * so polling means collecting this again, and each collection makes a new request.
     */
    override suspend fun fetchRiderLocation(rider_id: Int): Flow<RiderLocationResponse> {
        var response = RiderLocationResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchRiderLocation(rider_id)
                } catch (e: Throwable) {
                    // Example: an HTTP 406 becomes AppException("Another Login"), and a 404 lands
                    // in the else branch as "Something Wrong".
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> when (e.response()?.code()) {
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Runs on the collector's dispatcher, after withContext has returned.
            emit(response)
        }
    }
}
