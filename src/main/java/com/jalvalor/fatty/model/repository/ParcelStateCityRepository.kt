/*
 * Loads the state and city list from an injected API and wraps it in a cold flow that emits one
 * response per collection. The request runs on the IO dispatcher. Failures become a
 * NetworkException or an AppException with a short message, while cancellation passes through
 * unchanged.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.ParcelStateCity
import com.jalvalor.fatty.network.api.ParcelStateCityApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.StateCityResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class ParcelStateCityRepository: ParcelStateCity {

    /**
     * Resolved lazily from Koin on first access, so a missing binding fails when the flow is first
     * collected, not when the repository is built.
     */
    private val api: ParcelStateCityApi by inject(ParcelStateCityApi::class.java)

    override suspend fun fetchStateCity(): Flow<StateCityResponse> {
        var stateCityResponse = StateCityResponse()
        return flow {
            withContext(Dispatchers.IO){
                try {
                    stateCityResponse = api.fetchStateCityList()
                } catch (throwable: Throwable) {
                    when(throwable){
                        is CancellationException -> throw throwable
                        is NetworkException -> throw NetworkException("Connection Issue")
                        // Checked after cancellation and network errors, so only an HttpException
                        // reaches the status switch: 403 gives DENIED, 406 gives Another Login,
                        // and 404 or a null response gives Something Wrong.
                        !is HttpException -> throw AppException("Failed")
                        else -> when(throwable.response()?.code()) {
                            HttpURLConnection.HTTP_INTERNAL_ERROR->{
                                throw AppException("Server Error")
                            }
                            HttpURLConnection.HTTP_FORBIDDEN->{
                                throw AppException("DENIED")
                            }
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE->{
                                throw AppException("Another Login")
                            }
                            else -> {
                                throw AppException("Something Wrong")
                            }
                        }
                    }
                }
            }
            // Kept outside withContext because a flow may only emit in the collector's context. It
            // is reached only on success, since every catch branch throws.
            emit(stateCityResponse)
        }
    }

}
