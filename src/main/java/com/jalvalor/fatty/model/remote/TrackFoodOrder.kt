/*
 * Declares a fetch of a food order's tracking data by order id and a fetch of a rider's location
 * by rider id. Both return Flows.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse
import kotlinx.coroutines.flow.Flow

interface TrackFoodOrder {

    suspend fun trackFoodOrder (
            order_id :Int
    ) : Flow<TrackFoodOrderResponse>

    suspend fun fetchRiderLocation (
            rider_id :Int
    ) : Flow<RiderLocationResponse>

}
