/*
 * Sends a user-info update through a Koin-injected repository and publishes its progress as view
 * states in a LiveData. The repository flow is collected on the IO dispatcher inside
 * viewModelScope, so clearing the ViewModel cancels it. Loading, failure and each response each
 * become a state.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.UpdateUserInfoRepository
import com.jalvalor.fatty.views.viewstates.UpdateUserInfoViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class UpdateUserInfoViewModel : ViewModel() {
    private val repository: UpdateUserInfoRepository by KoinJavaComponent.inject(UpdateUserInfoRepository::class.java)
    var viewState = MutableLiveData<UpdateUserInfoViewState>()
    /**
     * The JVM setter is renamed so it does not clash with setUserName, which would otherwise have
     * the same JVM signature.
     */
    @set:JvmName("assignUserName")
    var userName = ""
    /**
     * Renamed for the same clash with setImage.
     */
    @set:JvmName("assignImage")
    var image = ""
    fun setUserName(userName: String) { this.userName = userName }
    fun setImage(image: String) { this.image = image }

    fun updateUserInfo(device_id: String, customer_id: Int, customer_name: String, customer_phone: String, image: String, fcm_token: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.updateUserInfo(device_id, customer_id, customer_name, customer_phone, image, fcm_token)
                    .onStart {
                        // postValue is used because this runs off the main thread; states posted
                        // in quick succession can merge, so observers may see only the latest.
                        viewState.postValue(UpdateUserInfoViewState.OnLoadingUpdateUserInfo)
                    }
                    .catch { e ->
                        viewState.postValue(
                            UpdateUserInfoViewState.OnFailUpdateUserInfo(e.localizedMessage)
                        )
                    }
                    .collect { response ->
                        viewState.postValue(UpdateUserInfoViewState.OnSuccessUpdateUserInfo(response))
                    }
            }
        }
    }
}
