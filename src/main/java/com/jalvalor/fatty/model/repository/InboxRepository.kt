/*
 * Wraps two InboxApi requests in cold Flows that each run the call on the IO dispatcher and emit
 * exactly one response per collection. A failure throws out of the flow before anything is
 * emitted. Both methods map errors in the same way, so a change to that mapping must be made in
 * both.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Inbox
import com.jalvalor.fatty.network.api.InboxApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.InboxResponse
import com.jalvalor.fatty.network.responses.NotiTypeListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class InboxRepository : Inbox {

    /**
     * Resolved lazily from Koin on first access, so an InboxApi definition must be registered
     * before the first fetch is collected.
     */
    private val api: InboxApi by KoinJavaComponent.inject(InboxApi::class.java)

    override suspend fun fetchInbox(customerId: Int, startDate: String, endDate: String, notiType: Int, page: Int): Flow<InboxResponse> {

        // Declared outside the flow builder, so every collection of the returned Flow shares and
        // overwrites this one variable.
        var result = InboxResponse()

        return flow {
            // Only the request runs on IO; emit stays outside this block because emitting from
            // another context would break Flow's context rule and throw IllegalStateException.
            withContext(Dispatchers.IO) {
                try {
                    result = api.fetchInboxList(customerId, startDate, endDate, notiType, page)
                } catch (e: Throwable) {
                    // Every failure other than cancellation leaves this block as a NetworkException
                    // or AppException, so callers can handle just those two types.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // A null response or code falls to else, so 500 gives "Server Error",
                            // 406 gives "Another Login", and 404 or null gives "Something Wrong".
                            val exception = when (e.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                            throw exception
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            emit(result)
        }
    }

    /**
     * Same shape as fetchInbox but with no request parameters.
     */
    override suspend fun fetchNotificationTypeList(): Flow<NotiTypeListResponse> {

        var result = NotiTypeListResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    result = api.fetchNotificationTypeList()
                } catch (e: Throwable) {
                    // CancellationException is rethrown unchanged so that cancellation is not
                    // reported as an AppException.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            val exception = when (e.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                            throw exception
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // This is reached only when the request returned normally.
            emit(result)
        }
    }
}
