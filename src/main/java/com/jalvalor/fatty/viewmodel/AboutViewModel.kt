/*
 * Loads the about content for a screen and reports progress through viewState. fetchAbout starts a
 * coroutine on the IO dispatcher that collects the repository's flow. It posts the loading state
 * when collection starts and a success state for each emitted response.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.AboutRepository
import com.jalvalor.fatty.model.vos.AboutVO
import com.jalvalor.fatty.views.viewstates.AboutViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent.inject

class AboutViewModel : ViewModel() {
    private val repository : AboutRepository by inject(
        AboutRepository::class.java)

    /**
     * Written with postValue because updates come from an IO thread. Values posted in quick
     * succession may be merged, so an observer can see only the last state.
     */
    var viewState: MutableLiveData<AboutViewState> = MutableLiveData()
    var aboutLiveDataList : MutableLiveData<AboutVO> =  MutableLiveData<AboutVO>()

    fun fetchAbout() {

        viewModelScope.launch(Dispatchers.IO) {
            // catch only handles exceptions thrown upstream of it in the flow. A missing message
            // falls back to "Error".
            repository.fetchAbout()
                .onStart { viewState.postValue(AboutViewState.OnLoadingAbout) }
                .catch { e ->
                    viewState.postValue(AboutViewState.OnFailAbout(e.localizedMessage ?: "Error"))
                }.collect {aboutResponse ->
                viewState.postValue(AboutViewState.OnSuccessAbout(aboutResponse))
            }
        }
    }

}
