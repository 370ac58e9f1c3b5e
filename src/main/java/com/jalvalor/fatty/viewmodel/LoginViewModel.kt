/*
 * Turns phone OTP request and resend calls into states on one LiveData for a screen to observe.
 * Each call collects the repository's flow on the IO dispatcher, posting a loading state when
 * collection starts, a success state per emitted value, or a failure state with the error message.
 * Both operations share viewState, so the state type tells which one it refers to.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.LoginRepository
import com.jalvalor.fatty.views.viewstates.RequestPhoneOtpViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class LoginViewModel : ViewModel() {
    /**
     * Koin resolves this lazily, on first use inside a launched coroutine.
     */
    private val repository: LoginRepository by inject(LoginRepository::class.java)

    var viewState = MutableLiveData<RequestPhoneOtpViewState>()

    fun requestPhoneOtp(customerPhone:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.requestPhoneOTP(customerPhone)
                .onStart {
                    // postValue is needed off the main thread; values posted in quick succession
                    // may reach observers only as the latest.
                    viewState.postValue(RequestPhoneOtpViewState.OnLoadingRequestPhoneOtp)
                }.catch { e ->
                    viewState.postValue(RequestPhoneOtpViewState.OnFailRequestPhoneOtp(e.localizedMessage ?: ""))
                }.collect {
                    viewState.postValue(RequestPhoneOtpViewState.OnSuccessRequestPhoneOtp(it))
                }
        }
    }

    fun resendPhoneOtp(customerPhone: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.resendPhoneOTP(customerPhone)
                .onStart {
                    viewState.postValue(RequestPhoneOtpViewState.OnLoadingForceSendPhoneOtp)
                }.catch { e ->
                    viewState.postValue(RequestPhoneOtpViewState.OnFailForceSendPhoneOtp(e.localizedMessage ?: ""))
                }.collect {
                    viewState.postValue(RequestPhoneOtpViewState.OnSuccessForceSendPhoneOtp(it))
                }
        }
    }
}
