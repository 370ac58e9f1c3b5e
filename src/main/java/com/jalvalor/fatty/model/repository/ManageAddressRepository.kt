/*
 * Wraps three ManageAddressApi requests: listing a customer's saved addresses, marking one as the
 * default, and deleting one by id. Each request is a separate flow. The two calls that change data
 * emit only the server's reply, so a caller that wants a current list must collect
 * fetchCustomerAddressList again afterwards. Each method translates failures the same way and lets
 * cancellation through untouched.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.ManageAddress
import com.jalvalor.fatty.network.api.ManageAddressApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.DefaultAddressResponse
import com.jalvalor.fatty.network.responses.DeleteAddressResponse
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
class ManageAddressRepository : ManageAddress {

    /**
     * Koin looks this up lazily when a request first touches it, on the IO thread inside the try.
     */
    private val api: ManageAddressApi by inject(ManageAddressApi::class.java)

    /**
     * customer_id is passed as is; an id of 0 is still sent, and what comes back is up to the
     * server.
     */
    override suspend fun fetchCustomerAddressList(customer_id: Int): Flow<CustomerAddressListResponse> {
        var response = CustomerAddressListResponse()
        return flow {
            // withContext suspends the flow until the request finishes, then resumes on the
            // collector's dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchCustomerAddressList(customer_id)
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
     * Sends only the address id; nothing here tracks which address was the default before.
     */
    override suspend fun setAsDefaultAddress(customer_address_id: Int): Flow<DefaultAddressResponse> {
        var response = DefaultAddressResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.setAsDefaultAddress(customer_address_id)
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
     * Sends only the id and emits the server's reply; there is no cached list here to update.
     */
    override suspend fun deleteCustomerAddressById(customer_address_id: Int): Flow<DeleteAddressResponse> {
        var response = DeleteAddressResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.deleteAddressById(customer_address_id)
                } catch (e: Throwable) {
                    // Example: a 403 reply becomes AppException("DENIED"), and a parsing error or
                    // any other unexpected error becomes AppException("Failed").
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
            // Emit stays outside withContext, since flow forbids emitting from a context other
            // than the collector's.
            emit(response)
        }
    }
}
