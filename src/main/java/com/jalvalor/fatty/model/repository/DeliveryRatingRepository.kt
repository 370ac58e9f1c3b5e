/*
 * Sends a customer's rating and description for one order's delivery through DeliveryRatingApi and
 * returns the server's answer as a flow. It uses the same shape as the other repositories: the
 * request runs on IO, the error mapping is the same, and the result is emitted afterwards.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.DeliveryRating
import com.jalvalor.fatty.network.api.DeliveryRatingApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.DeliverRatingResponse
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
class DeliveryRatingRepository : DeliveryRating {

    private val api: DeliveryRatingApi by inject(DeliveryRatingApi::class.java)

    /**
     * orderId, rating and description are passed on unchanged; no range is enforced on rating
     * here, so any Int reaches the server.
     */
    override suspend fun deliveryRating(orderId: Int, rating: Int, description: String): Flow<DeliverRatingResponse> {
        var response = DeliverRatingResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.feedbackDeliveryService(orderId, rating, description)
                } catch (e: Throwable) {
                    // NetworkException is rethrown with a fixed message and the original message
                    // is dropped, so screens can match on "Connection Issue".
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
            // A fresh collection sends the rating again, so collect once per submission.
            emit(response)
        }
    }
}
