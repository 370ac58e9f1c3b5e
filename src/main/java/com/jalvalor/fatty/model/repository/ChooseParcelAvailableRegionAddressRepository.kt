/*
 * Fetches the regions where parcels can go for a customer's saved location, and that customer's
 * address list, from the Koin-injected API. Each method returns a cold Flow that makes its call on
 * the IO dispatcher when collected, then emits one response. Failures become exceptions with fixed
 * messages, so a failed call ends the flow without emitting.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.ChooseParcelAvailableRegionAddress
import com.jalvalor.fatty.network.api.ParcelAvailableRegionApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.ParcelAvailableRegionResponse
import com.jalvalor.fatty.utils.Preference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class ChooseParcelAvailableRegionAddressRepository : ChooseParcelAvailableRegionAddress {

    /**
     * Resolved lazily from Koin on first access, so the API binding must be registered before
     * either flow is collected.
     */
    private val api: ParcelAvailableRegionApi by KoinJavaComponent.inject(ParcelAvailableRegionApi::class.java)

    override suspend fun fetchParcelAvailableRegion(customerId: Int): Flow<ParcelAvailableRegionResponse> {
        // Declared outside the flow, so each collection overwrites the same variable; the default
        // is never emitted, because a failed call throws before emit.
        var response = ParcelAvailableRegionResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    // The saved parcel location is read twice: first is used as latitude and
                    // second as longitude.
                    val latitude = Preference.readChooseParcelAddress().first
                    val longitude = Preference.readChooseParcelAddress().second
                    response =
                        api.fetchParcelAvailableRegion(customerId, latitude, longitude)
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown unchanged so that coroutine cancellation is not
                    // turned into an AppException.
                    when (throwable) {
                        is CancellationException -> throw throwable
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            val responseCode = throwable.response()
                            val exception = when {
                                // For example, status 500 gives "Server Error", 403 "DENIED", 406
                                // "Another Login", while 404 or a null response gives "Something
                                // Wrong".
                                responseCode?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                responseCode?.code() == HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                responseCode?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                            throw exception
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Emitting after withContext returns keeps emit in the collector's context; emitting
            // inside the IO block would break Flow's context rule and throw.
            emit(response)
        }
    }

    override suspend fun fetchCustomerAddressList(customer_id: Int): Flow<CustomerAddressListResponse> {
        var response = CustomerAddressListResponse()
        return flow {
            // Same IO and error mapping as fetchParcelAvailableRegion, but no saved location is
            // read.
            withContext(Dispatchers.IO) {
                try {
                    response =
                        api.fetchCustomerAddressList(customer_id)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is CancellationException -> throw throwable
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            val responseCode = throwable.response()
                            val exception = when {
                                responseCode?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                responseCode?.code() == HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                responseCode?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                            throw exception
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Runs only if the call succeeded, because every caught failure is rethrown.
            emit(response)
        }
    }
}
