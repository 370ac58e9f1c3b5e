/*
 * Declares the calls used to book a parcel: the parcel types, the extra cover options for a zone,
 * a cost estimate, the payment methods, and the booking itself.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.model.vos.BookingParcelVO
import com.jalvalor.fatty.network.responses.AddExtraCoverCostResponse
import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import com.jalvalor.fatty.network.responses.ParcelTypeResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
import kotlinx.coroutines.flow.Flow

interface Parcel {

    suspend fun fetchParcelType() : Flow<ParcelTypeResponse>

    suspend fun fetchExtraCoverList (
            zoneId :Int
    ) :Flow<AddExtraCoverCostResponse>

    /**
     * Estimates the cost from block ids within a zone. ParcelBooking.fetchEstimateCost uses
     * coordinates and a weight instead.
     */
    suspend fun fetchEstimateCost (
            customer_type_id :Int,
            from_block_id :Int,
            to_block_id :Int,
            zoneId :Int,
            parcel_extra_cover_id :Int
    ) : Flow<EstimateCostResponse>

    suspend fun fetchPaymentMethod () :Flow<PaymentMethodResponse>

    /**
     * Takes a whole BookingParcelVO instead of separate fields.
     */
    suspend fun bookingParcel (
            bookingParcelVO: BookingParcelVO
    ) : Flow<ParcelBookingResponse>

}
