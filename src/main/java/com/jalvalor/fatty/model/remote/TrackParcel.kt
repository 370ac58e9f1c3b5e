/*
 * Matches TrackFoodOrder for parcels: trackParcelOrder also yields TrackFoodOrderResponse, and the
 * rider location call is the same.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.RiderLocationResponse
import com.jalvalor.fatty.network.responses.TrackFoodOrderResponse
import kotlinx.coroutines.flow.Flow

interface TrackParcel {

    suspend fun trackParcelOrder (
            order_id :Int
    ) : Flow<TrackFoodOrderResponse>

    suspend fun fetchRiderLocation (
            rider_id :Int
    ) : Flow<RiderLocationResponse>

}
