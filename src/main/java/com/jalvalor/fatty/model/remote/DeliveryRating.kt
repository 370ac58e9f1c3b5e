/*
 * Declares one suspend call that sends an order id, an integer rating and a description, and
 * yields DeliverRatingResponse.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.DeliverRatingResponse
import kotlinx.coroutines.flow.Flow

interface DeliveryRating {

    suspend fun deliveryRating (
            orderId :Int,
            rating :Int,
            description :String
    ) :Flow<DeliverRatingResponse>

}
