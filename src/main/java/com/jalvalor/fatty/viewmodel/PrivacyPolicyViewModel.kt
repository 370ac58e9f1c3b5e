/*
 * Loads the privacy policy through a repository flow injected by Koin and reports each phase as a
 * PrivacyPolicyViewState on viewState. Collection starting posts loading, an upstream exception
 * posts failure with its message, and each emitted value posts success. The work runs on the IO
 * dispatcher inside viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.PrivacyPolicyRepository
import com.jalvalor.fatty.model.vos.PrivacyPolicyVO
import com.jalvalor.fatty.views.viewstates.PrivacyPolicyViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class PrivacyPolicyViewModel : ViewModel() {

    private val repository: PrivacyPolicyRepository by KoinJavaComponent.inject(
        PrivacyPolicyRepository::class.java
    )

    var viewState = MutableLiveData<PrivacyPolicyViewState>()

    var privacyPolicyLiveData = MutableLiveData<PrivacyPolicyVO>()

    fun fetchPrivacyPolicy() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchPrivacyPolicy()
                .onStart {
                    // postValue is used because this runs on an IO thread; rapid posts may be
                    // merged, so observers can see only the latest state.
                    viewState.postValue(PrivacyPolicyViewState.OnLoadingPrivacyPolicy)
                }
                .catch {
                    viewState.postValue(PrivacyPolicyViewState.OnFailPrivacyPolicy(it.localizedMessage ?: "Error"))
                }.collect {

                viewState.postValue(PrivacyPolicyViewState.OnSuccessPrivacyPolicy(it))
                }
        }
    }
}
