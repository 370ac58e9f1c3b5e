/*
 * Runs OTP check and resend requests through the repository's flows on the IO dispatcher and
 * publishes each stage as a VerifyOtpViewState on viewState. Each request posts a loading state on
 * start, then either a failure carrying the exception's localized message or a success for each
 * emitted response. postValue is needed since collection runs off the main thread.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.VerifyOTPRepository
import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.network.responses.RequestPhoneOtpResponse
import com.jalvalor.fatty.views.viewstates.VerifyOtpViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class OTPViewModel : ViewModel() {

    private val repository: VerifyOTPRepository by inject(VerifyOTPRepository::class.java)
    var viewState = MutableLiveData<VerifyOtpViewState>()
    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setPhoneNo(String) below.
     */
    @set:JvmName("assignPhoneNo")
    var phoneNo = ""
    fun setPhoneNo(phoneNo: String) { this.phoneNo = phoneNo }

    fun checkOtp(customer_phone: String, token: String, otp: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkOTP(customer_phone, token, otp).onStart {
                viewState.postValue(VerifyOtpViewState.OnLoadingCheckOtp)
            }.catch {
                viewState.postValue(VerifyOtpViewState.OnFailCheckOtp(it.localizedMessage))
            }.collect { response: LoginResponse ->
                viewState.postValue(VerifyOtpViewState.OnSuccessCheckOtp(response))
            }
        }
    }

    fun resendPhoneOtp(customerPhone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.resendPhoneOTP(customerPhone).onStart {
                viewState.postValue(VerifyOtpViewState.OnLoadingResendPhoneOtp)
            }.catch {
                viewState.postValue(VerifyOtpViewState.OnFailResendPhoneOtp(it.localizedMessage))
            }.collect() { response: RequestPhoneOtpResponse ->
                viewState.postValue(VerifyOtpViewState.OnSuccessResendPhoneOtp(response))
            }
        }
    }
}
