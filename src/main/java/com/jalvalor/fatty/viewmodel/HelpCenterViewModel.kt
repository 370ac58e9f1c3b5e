/*
 * Turns the repository's help-center flow into LiveData view states, collected on an IO coroutine.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.HelpCenterRepository
import com.jalvalor.fatty.model.vos.HelpCenterVO
import com.jalvalor.fatty.views.viewstates.HelpCenterViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class HelpCenterViewModel : ViewModel() {

    /**
     * Koin resolves the repository lazily, on first use inside fetchHelpCenter.
     */
    private val repository: HelpCenterRepository by inject(HelpCenterRepository::class.java)

    var viewState : MutableLiveData<HelpCenterViewState> = MutableLiveData()

    var helpCenterLiveDataList :MutableLiveData<List<HelpCenterVO>> = MutableLiveData()

    fun fetchHelpCenter() {
        // Collection stops when the ViewModel is cleared; postValue is needed since this runs off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the first emission; an upstream error without a message
            // falls back to "Error".
            repository.fetchHelpCenter().onStart { viewState.postValue(HelpCenterViewState.OnLoadingHelpCenter) }
                .catch { e -> viewState.postValue(HelpCenterViewState.OnFailHelpCenter(e.localizedMessage ?: "Error")) }
                .collect { response -> viewState.postValue(HelpCenterViewState.OnSuccessHelpCenter(response)) }
        }
    }

}
