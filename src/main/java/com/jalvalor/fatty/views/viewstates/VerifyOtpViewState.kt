/*
 * Describes three OTP calls as a sealed state set. Each call has a loading object, a success case
 * holding its parsed response and a failure case holding a message, so a `when` over the state can
 * be exhaustive.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse

sealed class VerifyOtpViewState {
    object OnLoadingVerifyOtp: VerifyOtpViewState()
    data class OnSuccessVerifyOtp(val data: LoginResponse): VerifyOtpViewState()
    data class OnFailVerifyOtp(val message: String): VerifyOtpViewState()

    /**
     * Check succeeds with the same `LoginResponse` type as verify, so both can feed the same login
     * handling.
     */
    object OnLoadingCheckOtp: VerifyOtpViewState()
    data class OnSuccessCheckOtp(val data: LoginResponse): VerifyOtpViewState()
    data class OnFailCheckOtp(val message: String): VerifyOtpViewState()

    object OnLoadingResendPhoneOtp: VerifyOtpViewState()
    data class OnSuccessResendPhoneOtp(val data: RequestPhoneOtpResponse): VerifyOtpViewState()
    data class OnFailResendPhoneOtp(val message: String): VerifyOtpViewState()

}
