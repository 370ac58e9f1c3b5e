/*
 * Retrofit interface that requests a one-time code for a phone number and asks for the code to be
 * sent again.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    /**
     * token defaults to a fixed string when the caller passes none, and resendPhoneOTP uses the
     * same default.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/request_otp")
    @FormUrlEncoded
    suspend fun requestPhoneOTP(
        @Field("customer_phone") customer_phone: String,
        @Field("token") token: String = "1111"
    ) : RequestPhoneOtpResponse

    /**
     * Takes the same fields and returns the same response type as requestPhoneOTP; only the path
     * differs.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/resend_request_otp")
    @FormUrlEncoded
    suspend fun resendPhoneOTP(
        @Field("customer_phone") customer_phone: String,
        @Field("token") token: String = "1111"
    ) : RequestPhoneOtpResponse

}
