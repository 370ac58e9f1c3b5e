/*
 * Exposes three OTP and login calls as cold flows, each sending one network request per
 * collection. Every function runs its call on the IO dispatcher and emits a single response.
 * Failures are rethrown as NetworkException or AppException with short fixed messages, so
 * collectors can tell the cases apart. Cancellation passes through unchanged, so an abandoned
 * collector stops the request.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.VerifyOTP
import com.jalvalor.fatty.network.api.VerifyOtpApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class VerifyOTPRepository : VerifyOTP {
    /**
     * Koin resolves this lazily on first use, so a VerifyOtpApi definition must be registered
     * before any flow is collected.
     */
    private val api : VerifyOtpApi by KoinJavaComponent.inject(VerifyOtpApi::class.java)
    /**
     * Nothing runs until the returned flow is collected, and each new collection sends the request
     * again.
     */
    override suspend fun checkOTP(customer_phone: String, token: String, otp: Int) = flow<LoginResponse>{
        // This default is never emitted on failure, because every catch branch below throws.
        var response: LoginResponse = LoginResponse()
        withContext(Dispatchers.IO){
            try {
                response = api.checkOtp(customer_phone,token,otp)
            }catch (e: Throwable){
                // Catching Throwable also maps any other error, but not cancellation, to
                // AppException("Failed").
                when(e){
                    is CancellationException -> throw e
                    is NetworkException -> {
                        // The original exception and its message are dropped; collectors only see
                        // "Connection Issue".
                        throw NetworkException("Connection Issue");
                    }
                    is HttpException -> {
                        // A null response gives a null code and falls to the else branch. For
                        // example, a 500 maps to "Server Error", a 403 to "DENIED", a 406 to
                        // "Another Login", and a 404 to "Something Wrong".
                        when(e.response()?.code() ){
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN-> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE-> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                    }
                    else -> {
                        throw AppException("Failed")
                    }
                }
            }
        }
        // The emit sits outside withContext because Flow forbids emitting from a different
        // coroutine context and would throw IllegalStateException.
        emit(response)
    }
    /**
     * Has the same error mapping and single emission as checkOTP, but calls resendPhoneOTP and
     * emits a RequestPhoneOtpResponse.
     */
    override suspend fun resendPhoneOTP(customerPhone: String) = flow<RequestPhoneOtpResponse>{

        var response: RequestPhoneOtpResponse = RequestPhoneOtpResponse()
        withContext(Dispatchers.IO){
            try {
                response = api.resendPhoneOTP(customerPhone)
            }catch (e: Throwable){
                when(e){
                    is CancellationException -> throw e
                    is NetworkException -> {
                        throw NetworkException("Connection Issue");
                    }
                    is HttpException -> {
                        when(e.response()?.code() ){
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN-> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE-> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                    }
                    else -> {
                        throw AppException("Failed")
                    }
                }
            }
        }
        // The emit runs only after the IO block returns without throwing.
        emit(response)

    }
    /**
     * Has the same structure as checkOTP without the OTP value, and emits the LoginResponse from
     * api.login.
     */
    override suspend fun createUserLogin(customer_phone: String, token: String) = flow<LoginResponse>{
        var response: LoginResponse = LoginResponse()
        withContext(Dispatchers.IO){
            try {
                response = api.login(customer_phone,token)
            }catch (e: Throwable){
                when(e){
                    is CancellationException -> throw e
                    is NetworkException -> {
                        throw NetworkException("Connection Issue");
                    }
                    is HttpException -> {
                        when(e.response()?.code() ){
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                            HttpURLConnection.HTTP_FORBIDDEN-> throw AppException("DENIED")
                            HttpURLConnection.HTTP_NOT_ACCEPTABLE-> throw AppException("Another Login")
                            else -> throw AppException("Something Wrong")
                        }
                    }
                    else -> {
                        throw AppException("Failed")
                    }
                }
            }
        }
        // Emits exactly once, then the flow completes.
        emit(response)
    }
}
