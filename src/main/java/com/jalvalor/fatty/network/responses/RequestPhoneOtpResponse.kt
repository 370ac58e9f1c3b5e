/*
 * The answer of VerifyOtpApi.resendPhoneOTP, which carries a LoginDataVO just as LoginResponse
 * does.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.LoginDataVO

data class RequestPhoneOtpResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: LoginDataVO = LoginDataVO(),
)
