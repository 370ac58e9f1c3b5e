/*
 * Declares two suspend calls that take a customer phone string: one requests an OTP and one
 * resends it. Both yield RequestPhoneOtpResponse.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import kotlinx.coroutines.flow.Flow

interface Login {

    suspend fun requestPhoneOTP (

            customerPhone :String

    ) : Flow<RequestPhoneOtpResponse>

    suspend fun resendPhoneOTP (

            customerPhone :String

    ) : Flow<RequestPhoneOtpResponse>

}
