/*
 * Logs the current user out. logout reads the customer id from the stored user record and passes
 * it to the repository's logout flow, which is collected on the IO dispatcher. viewState shows
 * loading when collection starts and success for each response, or failure with the exception's
 * message, or "Error" when that message is null.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.AccountRepository
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.AccountViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent.inject

class AccountViewModel: ViewModel() {
    private val repository : AccountRepository by inject(
        AccountRepository::class.java)

    /**
     * Updated with postValue from a background thread, so states posted close together may be
     * merged and an observer may see only the last one.
     */
    var viewState: MutableLiveData<AccountViewState> = MutableLiveData()

    fun logout(){
        viewModelScope.launch(Dispatchers.IO) {
            // Read inside the coroutine, so the preference lookup runs on the IO dispatcher, not
            // on the caller's thread.
            val customer_id = Preference.readUserVO().customer_id
            repository.logout(customer_id)
                .onStart { viewState.postValue(AccountViewState.OnLoadingLogout) }
                .catch { e ->
                    viewState.postValue(AccountViewState.OnFailLogout(e.localizedMessage ?: "Error"))
                }.collect { logoutResponse ->
                    viewState.postValue(AccountViewState.OnSuccessLogout(logoutResponse))
                }

        }
    }

}
