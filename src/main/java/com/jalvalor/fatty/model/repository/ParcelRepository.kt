/*
 * Wraps each ParcelApi call in a cold Flow. When collected, the flow runs the request on
 * Dispatchers.IO, turns failures into NetworkException or AppException with fixed messages, and on
 * success emits one response. Every method follows the same path: it creates a default response
 * object, assigns the API result to it inside withContext, and emits only after withContext
 * returns. HTTP failures are sorted by status code, so callers can tell a 500, 403 or 406 apart by
 * the exception message alone. The estimate request also reads city and state ids from Preference
 * at collection time.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Parcel
import com.jalvalor.fatty.model.vos.BookingParcelVO
import com.jalvalor.fatty.network.api.ParcelApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AddExtraCoverCostResponse
import com.jalvalor.fatty.network.responses.EstimateCostResponse
import com.jalvalor.fatty.network.responses.ParcelBookingResponse
import com.jalvalor.fatty.network.responses.ParcelTypeResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
import com.jalvalor.fatty.utils.Preference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Implements Parcel. The five overrides differ only in which ParcelApi method they call and which
 * arguments they pass.
 */
class ParcelRepository : Parcel {

    /**
     * Koin's inject is lazy, so the ParcelApi instance is looked up on first access inside a flow
     * body, not at construction. A missing binding therefore fails only when a flow is first
     * collected.
     */
    private val api: ParcelApi by inject(ParcelApi::class.java)

    /**
     * Calling this does no network work; the request runs each time the returned Flow is
     * collected.
     */
    override suspend fun fetchParcelType(): Flow<ParcelTypeResponse> {
        // Declared outside the flow builder so the value set inside withContext can be emitted
        // afterwards. The default instance is never emitted, because any failure throws before
        // emit is reached.
        var response = ParcelTypeResponse()
        return flow {  // flow builder
            // Only the API call moves to the IO dispatcher. Emitting from inside withContext would
            // break Flow's context preservation and throw IllegalStateException, which is why the
            // emit sits outside this block.
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchParcelType()
                } catch (e: NetworkException) {
                    // The original exception and its message are dropped, so collectors see only
                    // this fixed text. It also skips the Throwable clause below, since an
                    // exception thrown from a catch clause is not caught by sibling clauses of the
                    // same try.
                    throw NetworkException("Connection Issue")
                } catch (e: HttpException) {
                    // Each branch compares the status code to a constant. If the HttpException
                    // carries no response, the safe call yields null, every comparison is false
                    // and the else branch applies. For example, a 403 gives "DENIED" and a 404
                    // gives "Something Wrong".
                    when (true) {
                        (e.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                            throw AppException("Server Error")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN) -> {
                            throw AppException("DENIED")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) -> {
                            throw AppException("Another Login")
                        }
                        else -> {
                            // As in the other methods, "Another Login" is reserved for 406 and
                            // every other status maps to "Something Wrong".
                            throw AppException("Something Wrong")
                        }
                    }
                } catch (e: Throwable) {
                    // Everything not matched above ends up here, including parsing errors, and is
                    // reported only as "Failed"; coroutine cancellation passes on as it is.
                    if (e is CancellationException) throw e
                    throw AppException("Failed")
                }
            }
            // Reached only when the call succeeded, so each collection emits one item and then the
            // flow completes.
            emit(response)
        }
    }

    /**
     * Same request shape, error mapping and emit order as fetchParcelType, but calling
     * fetchPaymentMethodList.
     */
    override suspend fun fetchPaymentMethod(): Flow<PaymentMethodResponse> {
        var response = PaymentMethodResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchPaymentMethodList()
                } catch (e: NetworkException) {
                    throw NetworkException("Connection Issue")
                } catch (e: HttpException) {
                    when (true) {
                        (e.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                            throw AppException("Server Error")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN) -> {
                            throw AppException("DENIED")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) -> {
                            throw AppException("Another Login")
                        }
                        else -> {
                            throw AppException("Something Wrong")
                        }
                    }
                } catch (e: Throwable) {
                    // Rethrowing cancellation keeps a cancelled collector from being reported as a
                    // failed request with "Failed".
                    if (e is CancellationException) throw e
                    throw AppException("Failed")
                }
            }
            emit(response)
        }
    }

    /**
     * Passes zoneId straight to fetchExtraCoverCost with no check on its value, so any range rule
     * is left to the server.
     */
    override suspend fun fetchExtraCoverList(
        zoneId: Int
    ): Flow<AddExtraCoverCostResponse> {
        var response = AddExtraCoverCostResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchExtraCoverCost(
                        zoneId
                    )

                } catch (e: NetworkException) {
                    throw NetworkException("Connection Issue")
                } catch (e: HttpException) {
                    when (true) {
                        (e.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                            throw AppException("Server Error")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN) -> {
                            throw AppException("DENIED")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) -> {
                            throw AppException("Another Login")
                        }
                        else -> {
                            throw AppException("Something Wrong")
                        }
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    throw AppException("Failed")
                }
            }
            emit(response)
        }
    }

    /**
     * Only five ids come from the caller. The city and state ids sent with the request are read
     * from Preference when the flow is collected, so the estimate uses whatever is stored then,
     * not what was stored when this method was called.
     */
    override suspend fun fetchEstimateCost(
        customer_type_id: Int,
        from_block_id: Int,
        to_block_id: Int,
        zoneId: Int,
        parcel_extra_cover_id: Int
    ): Flow<EstimateCostResponse> {
        var response = EstimateCostResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    // Arguments are positional, so their order must match
                    // ParcelApi.fetchEstimateCost. readSenderReceiver is called once for city_id
                    // and again for state_id.
                    response = api.fetchEstimateCost(
                        customer_type_id,
                        from_block_id,
                        to_block_id,
                        Preference.readSenderReceiver().city_id,
                        Preference.readSenderReceiver().state_id,
                        zoneId,
                        parcel_extra_cover_id
                    )

                } catch (e: NetworkException) {
                    throw NetworkException("Connection Issue")
                } catch (e: HttpException) {
                    when (true) {
                        (e.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                            throw AppException("Server Error")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN) -> {
                            throw AppException("DENIED")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) -> {
                            throw AppException("Another Login")
                        }
                        else -> {
                            throw AppException("Something Wrong")
                        }
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    throw AppException("Failed")
                }
            }
            emit(response)
        }
    }

    /**
     * Sends one booking whose fields all come from the given BookingParcelVO, using the same IO,
     * error mapping and single emit as the fetch methods.
     */
    override suspend fun bookingParcel(bookingParcelVO: BookingParcelVO): Flow<ParcelBookingResponse> {
        var response = ParcelBookingResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    // Fields are passed positionally in the order ParcelApi.bookingParcel
                    // declares. Adding or reordering a parameter needs the same change here, and
                    // two swapped arguments of the same type would still compile but send the
                    // wrong values.
                    response = api.bookingParcel(
                        bookingParcelVO.customer_id,

                        bookingParcelVO.from_sender_name,
                        bookingParcelVO.from_sender_phone,
                        bookingParcelVO.from_pickup_address,
                        bookingParcelVO.from_pickup_latitude,
                        bookingParcelVO.from_pickup_longitude,
                        bookingParcelVO.from_pickup_note,
                        bookingParcelVO.to_recipent_name,
                        bookingParcelVO.to_recipent_phone,
                        bookingParcelVO.to_drop_address,
                        bookingParcelVO.to_drop_latitude,
                        bookingParcelVO.to_drop_longitude,
                        bookingParcelVO.to_drop_note,
                        bookingParcelVO.parcel_type_id,
                        bookingParcelVO.total_estimated_weight,
                        bookingParcelVO.parcel_order_note,
                        bookingParcelVO.parcel_extra_cover_id,

                        bookingParcelVO.item_qty,
                        bookingParcelVO.parcel_image_list,
                        bookingParcelVO.payment_method_id,
                        bookingParcelVO.bill_total_price,
                        bookingParcelVO.zone_id,
                        bookingParcelVO.city_id,
                        bookingParcelVO.delivery_fee,
                        bookingParcelVO.delivery_fee_currency,
                        bookingParcelVO.extra_coverage,
                        bookingParcelVO.extra_coverage_currency,
                        bookingParcelVO.total_estimated_currency,
                        bookingParcelVO.exchange_rate,
                        bookingParcelVO.from_parcel_city_id,
                        bookingParcelVO.to_parcel_city_id,


                        )

                } catch (e: NetworkException) {
                    throw NetworkException("Connection Issue")
                } catch (e: HttpException) {
                    // Same status mapping as the fetch methods, so a booking rejected with 406
                    // surfaces as "Another Login" like any other request.
                    when (true) {
                        (e.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                            throw AppException("Server Error")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN) -> {
                            throw AppException("DENIED")
                        }
                        (e.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) -> {
                            throw AppException("Another Login")
                        }
                        else -> {
                            throw AppException("Something Wrong")
                        }
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    throw AppException("Failed")
                }
            }
            // Emitted on the collector's context once the IO work has finished, as in the other
            // methods.
            emit(response)
        }
    }


}
