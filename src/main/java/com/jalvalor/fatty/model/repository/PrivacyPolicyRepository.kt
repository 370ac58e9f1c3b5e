/*
 * Fetches the privacy policy through an injected API and returns a flow that emits that single
 * response. The call runs on the IO dispatcher, and its result is carried out through a captured
 * local. Errors are translated into NetworkException or AppException messages.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.PrivacyPolicy
import com.jalvalor.fatty.network.api.PrivacyPolicyApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.PrivacyPolicyResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class PrivacyPolicyRepository: PrivacyPolicy{

    private val api: PrivacyPolicyApi by inject(PrivacyPolicyApi::class.java)

    override suspend fun fetchPrivacyPolicy(): Flow<PrivacyPolicyResponse> {
        // Replaced on success and never emitted on failure, because every error branch below
        // throws.
        var ppResponse = PrivacyPolicyResponse()
        return flow {
            withContext(Dispatchers.IO){
                try {
                    ppResponse = api.fetchPrivacyPolicy()

                } catch (t: Throwable){
                    // CancellationException is rethrown first so that cancelling the collector
                    // keeps working instead of turning into an AppException.
                    when(t){
                        is CancellationException -> throw t
                        is NetworkException->throw NetworkException("Connection Issue")
                        !is HttpException->throw AppException("Failed")
                        else ->when(t.response()?.code()){
                            HttpURLConnection.HTTP_INTERNAL_ERROR->{
                                throw AppException("Server Error")
                            }
                            HttpURLConnection.HTTP_FORBIDDEN->{
                                throw AppException("DENIED")
                            }
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE->{
                                throw AppException("Another Login")
                            }
                            else->throw AppException("Something Wrong")
                        }
                    }
                }
            }
            // Runs in the collector's context after withContext returns, as flow emission
            // requires.
            emit(ppResponse)
        }
    }

}
