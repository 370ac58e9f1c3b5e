/*
 * Sealed states a screen matches on while a phone OTP request runs: loading, success with the
 * response, or failure with a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse

sealed class RequestPhoneOtpViewState {
    object OnLoadingRequestPhoneOtp : RequestPhoneOtpViewState()
    data class OnSuccessRequestPhoneOtp(var data: RequestPhoneOtpResponse) : RequestPhoneOtpViewState()
    data class OnFailRequestPhoneOtp(val message: String): RequestPhoneOtpViewState()

    /**
     * A second trio for forced resends, kept separate so observers can tell which of the two calls
     * produced a state.
     */
    object OnLoadingForceSendPhoneOtp : RequestPhoneOtpViewState()
    data class OnSuccessForceSendPhoneOtp(val data: RequestPhoneOtpResponse) : RequestPhoneOtpViewState()
    data class OnFailForceSendPhoneOtp(val message: String): RequestPhoneOtpViewState()

}
