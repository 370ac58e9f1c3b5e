/*
 * Declares a cost estimate call and a booking call for parcels, each returning a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.model.vos.BookingParcelVO
import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import kotlinx.coroutines.flow.Flow

interface ParcelBooking {

    /**
     * Estimates the cost from pickup and drop coordinates, an extra cover id and a total estimated
     * weight. Parcel.fetchEstimateCost uses block ids instead.
     */
    suspend fun fetchEstimateCost(
            from_pickup_latitude :Double,
            from_pickup_longitude :Double,
            to_drop_latitude :Double,
            to_drop_longitude :Double,
            parcel_extra_cover_id :Int,
            total_estimated_weight :Double

    ) : Flow<EstimateCostResponse>

    suspend fun bookingParcel (
            bookingParcelVO: BookingParcelVO

    ) : Flow<ParcelBookingResponse>

}
