/*
 * Declares three calls: checking an OTP for a phone and token, creating a login from the phone and
 * token alone, and resending the OTP. Checking and creating both yield LoginResponse.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import kotlinx.coroutines.flow.Flow

interface VerifyOTP {

    suspend fun checkOTP (

            customer_phone :String,
            token :String,
            otp :Int

    ) : Flow<LoginResponse>

    suspend fun createUserLogin (

        customer_phone :String,
        token :String

    ) : Flow<LoginResponse>

    suspend fun resendPhoneOTP (

            customerPhone :String

    ) : Flow<RequestPhoneOtpResponse>

}
