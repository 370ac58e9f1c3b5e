/*
 * Wraps four OrderApi requests as flows: the customer's address list, the delivery fee for a
 * location, restaurant and item total, the payment method list, and order creation. Every method
 * has the same shape. The request runs on Dispatchers.IO inside a try, any failure is rethrown as
 * a typed exception, and only after that, back in the collector's context, is the result emitted.
 * The four methods share no state with each other, and the code needs no particular order of calls
 * among them.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.CreateFoodOrder
import com.jalvalor.fatty.network.api.OrderApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.FoodDeliveryFeeResponse
import com.jalvalor.fatty.network.responses.OrderResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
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
class CreateFoodOrderRepository : CreateFoodOrder {

    /**
     * Koin resolves this on first use, which happens inside the try of whichever request runs
     * first, so a missing OrderApi definition reaches the collector as AppException("Failed").
     */
    private val api: OrderApi by inject(OrderApi::class.java)

    override suspend fun fetchCustomerAddressList(customer_id: Int): Flow<CustomerAddressListResponse> {
        // The flow block captures this and each collection overwrites it; the default object is
        // never emitted, because every catch branch throws before emit is reached.
        var response = CustomerAddressListResponse()
        return flow {
            // Only the blocking request moves to the IO pool; the lambda returns to the
            // collector's dispatcher before emit.
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchCustomerAddressList(customer_id)
                } catch (e: Throwable) {
                    // Cancellation is rethrown first so that a cancelled collector stops normally
                    // instead of being turned into AppException("Failed") by the last branch.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> when (e.response()?.code()) {
                            // Example: a 500 reply becomes "Server Error", a 403 "DENIED" and a
                            // 406 "Another Login"; any other code, or an HttpException without a
                            // response, falls through to "Something Wrong".
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Must stay outside withContext, because emitting from inside it would change the
            // flow's context, and flow would throw an IllegalStateException.
            emit(response)
        }
    }

    /**
     * Passes the coordinates, restaurant and item total straight through in the request for the
     * fee; nothing here checks the values, so 0.0 coordinates are sent as they are.
     */
    override suspend fun foodDeliveryFee(
        lat: Double,
        lng: Double,
        restaurant_id: Int,
        item_total_price: Double
    ): Flow<FoodDeliveryFeeResponse> {
        var response = FoodDeliveryFeeResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.foodDeliveryFee(lat, lng, restaurant_id, item_total_price)
                } catch (e: Throwable) {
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
     * Takes no arguments; each collection fetches the whole list again, with no caching.
     */
    override suspend fun fetchPaymentMethod(): Flow<PaymentMethodResponse> {
        var response = PaymentMethodResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchPaymentMethodList()
                } catch (e: Throwable) {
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
     * All fourteen arguments are forwarded by position to api.createFoodOrder in the order they
     * are declared. The six Double arguments sit side by side and would still compile if swapped,
     * so both lists must be kept aligned by hand. Nothing is validated or recomputed here:
     * bill_total_price is sent as given and is not derived from the other prices.
     */
    override suspend fun createFoodOrder(
        customer_id: Int,
        restaurant_id: Int,
        order_description: String,
        food_list: String,
        customer_address_id: Int,
        delivery_fee_origin: Double,
        delivery_fee: Double,
        item_total_price: Double,
        bill_total_price: Double,
        customer_address_latitude: Double,
        customer_address_longitude: Double,
        payment_method_id: Int,
        current_address: String,
        customer_address_phone: String
    ): Flow<OrderResponse> {
        var response = OrderResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.createFoodOrder(
                        customer_id,
                        restaurant_id,
                        order_description,
                        food_list,
                        customer_address_id,
                        delivery_fee_origin,
                        delivery_fee,
                        item_total_price,
                        bill_total_price,
                        customer_address_latitude,
                        customer_address_longitude,
                        payment_method_id,
                        current_address,
                        customer_address_phone
                    )
                } catch (e: Throwable) {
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
            // Reached only when the order call succeeded, so a collector sees exactly one
            // OrderResponse per collection.
            emit(response)
        }
    }
}
