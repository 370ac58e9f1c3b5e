/*
 * Retrofit suspend calls for phone sign-in, all form-encoded. checkOtp posts the phone, the token
 * and the code and answers with a LoginResponse, resendPhoneOTP asks for a new code, and login
 * posts only the phone and the token.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VerifyOtpApi {

    @POST("api/v1/fatty/202221/lashio/main/admin/customers/check_otp")
    @FormUrlEncoded
    suspend fun checkOtp(
        @Field("customer_phone") customer_phone: String,
        @Field("token") token: String,
        @Field("otp") otp: Int
    ) : LoginResponse

    /**
     * Same request as LoginApi.resendPhoneOTP; token defaults to "1111" when omitted.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/resend_request_otp")
    @FormUrlEncoded
    suspend fun resendPhoneOTP(
        @Field("customer_phone") customer_phone: String,
        @Field("token") token: String = "1111"
    ) : RequestPhoneOtpResponse

    /**
     * Returns the same LoginResponse shape as checkOtp but sends no otp field.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("customer_phone") customer_phone: String,
        @Field("token") token: String
    ) : LoginResponse

}
