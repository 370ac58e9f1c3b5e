/*
 * Requests and resends phone one-time-password responses through an injected LoginApi. Each call
 * is wrapped in a cold Flow that runs the request on the IO dispatcher and emits one result.
 * Failures become NetworkException or AppException with fixed messages chosen by HTTP status, so
 * collectors never see raw Retrofit errors. Nothing is sent until a returned Flow is collected.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Login
import com.jalvalor.fatty.network.api.LoginApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class LoginRepository:Login {
    /**
     * Resolved lazily from Koin on first access, so LoginApi must be registered before either flow
     * is collected.
     */
    internal val api by KoinJavaComponent.inject<LoginApi>(LoginApi::class.java)
    override suspend fun requestPhoneOTP(customerPhone: String):Flow<RequestPhoneOtpResponse> {
        // This placeholder is only ever emitted after a successful call, because any failure
        // throws before emit is reached.
        var response:RequestPhoneOtpResponse = RequestPhoneOtpResponse()
        return flow{
            withContext(Dispatchers.IO) {
                try {
                    response = api.requestPhoneOTP(customerPhone)
                } catch (
                    t: Throwable
                ) {
                    when (t) {
                        is NetworkException-> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // A null response or an unlisted code, for example 404, falls through
                            // to the generic "Something Wrong" message.
                            when (t.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                                else -> throw AppException("Something Wrong")
                            }
                        }
                        else -> throw AppException("Failed")
                    }
                }
            }
            // Emitting after withContext returns keeps emission in the collector's context, which
            // flow requires; emitting inside withContext would break flow context preservation.
            emit(response)
        }
    }

    override suspend fun resendPhoneOTP(customerPhone: String):Flow<RequestPhoneOtpResponse> {
        var response:RequestPhoneOtpResponse = RequestPhoneOtpResponse()
        return flow{
            // Uses the same IO dispatch and error mapping as requestPhoneOTP and differs only in
            // the API method it calls.
            withContext(Dispatchers.IO){
                try {
                    response=api.resendPhoneOTP(customerPhone)
                }catch(
                    t: Throwable
                ){
                    when(t){
                        is NetworkException-> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            when (t.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                                else -> throw AppException("Something Wrong")
                            }
                        }
                        else->throw AppException("Failed")
                    }
                }
            }
            emit(response)
        }
    }
}
