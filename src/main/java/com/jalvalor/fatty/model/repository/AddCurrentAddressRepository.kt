/*
 * Wraps each address API call in a cold Flow that emits one CustomerAddressResponse or throws. The
 * call runs on the IO dispatcher, and any failure is turned into a NetworkException or
 * AppException with a fixed message. Both methods share the lazily injected API and the same error
 * mapping.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.AddCurrentAddress
import com.jalvalor.fatty.network.api.AddCurrentAddressApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CustomerAddressResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class AddCurrentAddressRepository : AddCurrentAddress {

    /**
     * Resolved lazily from Koin on first access, so a missing binding surfaces when a method first
     * runs, not at construction.
     */
    private val api: AddCurrentAddressApi by inject(AddCurrentAddressApi::class.java)

    /**
     * Nothing happens until the returned flow is collected. Each collection repeats the request.
     */
    override suspend fun addCurrentAddress(customer_id: Int, address_latitude: Double, address_longitude: Double, current_address: String, customer_phone: String, building_system: String, address_type: String): Flow<CustomerAddressResponse> {
        return flow {
            // Only the network call switches to IO. emit stays outside withContext, so the value
            // reaches the collector in its own context, as Flow requires.
            emit(withContext(Dispatchers.IO) {
                try {
                    api.addCurrentAddress(customer_id, address_latitude, address_longitude, current_address, customer_phone, building_system, address_type)
                }

                catch (e: Throwable) {
                    // CancellationException is rethrown unchanged so coroutine cancellation still
                    // propagates instead of becoming AppException("Failed"). Every mapped
                    // exception carries only its fixed message.
                    throw when (e) {
                        is CancellationException -> e
                        is NetworkException -> NetworkException("Connection Issue")

                        is HttpException -> when (e.response()?.code()) {
                            // For example, HTTP 500 gives "Server Error", 403 gives "DENIED" and
                            // 406 gives "Another Login". A null response or any other code gives
                            // "Something Wrong".
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                            else -> AppException("Something Wrong")
                        }
                        else -> AppException("Failed")
                    }
                }
            })
        }
    }

    /**
     * Same pipeline as addCurrentAddress, with customer_address_id added first. Its error mapping
     * is a copy, so a change must be made in both places.
     */
    override suspend fun updateCurrentAddress(customer_address_id: Int, customer_id: Int, address_latitude: Double, address_longitude: Double, current_address: String, customer_phone: String, building_system: String, address_type: String): Flow<CustomerAddressResponse> {
        return flow {
            emit(withContext(Dispatchers.IO) {
                try {
                    api.updateCurrentAddress(customer_address_id, customer_id, address_latitude, address_longitude, current_address, customer_phone, building_system, address_type)
                }

                catch (e: Throwable) {
                    throw when (e) {
                        is CancellationException -> e
                        is NetworkException -> NetworkException("Connection Issue")

                        is HttpException -> when (e.response()?.code()) {
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                            else -> AppException("Something Wrong")
                        }
                        else -> AppException("Failed")
                    }
                }
            })
        }
    }
}
