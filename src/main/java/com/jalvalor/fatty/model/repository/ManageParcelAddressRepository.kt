/*
 * Wraps each remote parcel-address call in a cold Flow that runs the request on the IO dispatcher,
 * turns failures into the app's own exception types, and emits the single response. All five
 * methods follow the same steps. A local response variable is made with a default instance,
 * reassigned inside withContext, and then emitted once that block returns. The injected api is the
 * only shared state. Nothing is sent until the returned flow is collected, and each new collection
 * repeats the request.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.ManageParcelAddress
import com.jalvalor.fatty.network.api.ManageParcelAddressApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AddParcelAddressResponse
import com.jalvalor.fatty.network.responses.DefaultParcelAddressResponse
import com.jalvalor.fatty.network.responses.DeleteParcelAddressResponse
import com.jalvalor.fatty.network.responses.ParcelAddressListResponse
import com.jalvalor.fatty.network.responses.UpdateParcelAddressResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class ManageParcelAddressRepository : ManageParcelAddress {
    /**
     * Koin resolves this lazily, on first access. That happens when the first returned flow is
     * collected, not when the repository is built.
     */
    private val api: ManageParcelAddressApi by inject(ManageParcelAddressApi::class.java)
    /**
     * The method is declared suspend, but it does no work before it returns. The request runs only
     * when the caller collects the flow.
     */
    override suspend fun fetchParcelAddressList(
        customerId: Int,
        zoneId: Int
    ): Flow<ParcelAddressListResponse> {

        // Every catch branch below rethrows. So this default instance is never emitted; the
        // successful assignment in try always replaces it before emit runs.
        var parcelAddressListResponse = ParcelAddressListResponse()

        return flow {
            // The request runs on the IO dispatcher, but emit sits outside this block. Flow
            // requires values to be emitted from the collector's own context, and emitting from
            // inside withContext would break that rule.
            withContext(Dispatchers.IO) {
                try {
                    parcelAddressListResponse = api.fetchParcelAddressList(customerId, zoneId)
                } catch (e: Throwable) {
                    // CancellationException is rethrown unchanged so that cancelling the collector
                    // still stops the coroutine instead of being reported as a failure. The other
                    // cases are replaced by new exceptions that carry only a fixed message and not
                    // the original error.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> when (e.response()?.code()) {
                            // The HTTP status decides the message. For example, 500 gives "Server
                            // Error", 403 gives "DENIED" and 406 gives "Another Login". A 404, or
                            // an HttpException with no response, falls to "Something Wrong".
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Runs once, on the collector's context, only after the request has succeeded.
            emit(parcelAddressListResponse)
        }
    }

    /**
     * Sends the new address fields to the api and emits the server's response. It uses the same
     * flow, dispatcher and error mapping as fetchParcelAddressList.
     */
    override suspend fun addParcelAddress(
        customerId: Int,
        parcelBlockId: Int,
        phone: String,
        address: String
    ): Flow<AddParcelAddressResponse> {
        var addParcelAddressResponse = AddParcelAddressResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    addParcelAddressResponse = api.addParcelAddress(
                        customerId,
                        parcelBlockId, phone, address
                    )
                } catch (e: Throwable) {
                    // Same mapping as in fetchParcelAddressList: cancellation passes through and
                    // network failures stay NetworkException. HTTP and other errors become
                    // AppException with a fixed message.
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
            emit(addParcelAddressResponse)
        }
    }

    /**
     * Identifies the address by parcelDefaultAddress_id and passes the remaining fields to the api
     * as new values. The result is emitted through the same pattern.
     */
    override suspend fun updateParcelAddress(
        parcelDefaultAddress_id: Int,
        customerId: Int,
        parcelBlockId: Int,
        phone: String,
        address: String
    ): Flow<UpdateParcelAddressResponse> {
        var updatedParcelAddressResponse = UpdateParcelAddressResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    updatedParcelAddressResponse = api.updateParcelAddress(
                        parcelDefaultAddress_id,
                        customerId, parcelBlockId, phone, address
                    )
                } catch (e: Throwable) {
                    // Same mapping as above. For example, a 406 here also yields
                    // AppException("Another Login").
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
            // Emits only the server's update response. The method does not reload the address
            // list.
            emit(updatedParcelAddressResponse)
        }
    }

    /**
     * Deletes by parcel_default_address_id and emits the server's reply. Failures are mapped in
     * the same way.
     */
    override suspend fun deleteParcelAddressById(parcel_default_address_id: Int): Flow<DeleteParcelAddressResponse> {
        var deletedParcelAddressByIdResponse = DeleteParcelAddressResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    deletedParcelAddressByIdResponse =
                        api.deleteParcelAddressById(parcel_default_address_id)
                } catch (e: Throwable) {
                    // Same error mapping as the other calls. Any non-HTTP, non-network error, such
                    // as a parsing failure, becomes AppException("Failed").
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
            // Emitted on the collector's context after the delete call returns.
            emit(deletedParcelAddressByIdResponse)
        }
    }

    /**
     * Asks the server to mark the given address as default. Whatever that implies for the other
     * addresses is left to the server.
     */
    override suspend fun setAsDefaultParcelAddress(parcel_default_address_id: Int): Flow<DefaultParcelAddressResponse> {
        var setAsDefaultParcelAddressResponse = DefaultParcelAddressResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    setAsDefaultParcelAddressResponse =
                        api.setAsDefaultParcelAddress(parcel_default_address_id)
                } catch (e: Throwable) {
                    // Same error mapping. A 403 becomes AppException("DENIED").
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
            // Emits the server's reply once the request has succeeded.
            emit(setAsDefaultParcelAddressResponse)
        }
    }
}
