/*
 * Turns the repository's tutorial flow into view states, posting loading first, then a success for
 * each emitted response or a single failure.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.TutorialRepository
import com.jalvalor.fatty.model.vos.TutorialVO
import com.jalvalor.fatty.views.viewstates.TutorialViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class TutorialViewModel: ViewModel() {

    /**
     * Resolved lazily from Koin on first access, so the first fetchTutorial call does the lookup.
     */
    private val repository: TutorialRepository by inject(TutorialRepository::class.java)

    var viewState = MutableLiveData<TutorialViewState>()

    fun fetchTutorial(){
        // Runs off the main thread, which is why every state is sent with postValue rather than
        // setValue.
        viewModelScope.launch (Dispatchers.IO){
            repository.fetchTutorial()
                .onStart {viewState.postValue(TutorialViewState.OnLoadingTutorial)}
                .catch { e-> viewState.postValue(TutorialViewState.OnFailTutorial(e.localizedMessage?:"Error")) }
                .collect { response-> viewState.postValue(TutorialViewState.OnSuccessTutorial(response)) }
        }
    }

    var tutorialLiveDataList = MutableLiveData<List<TutorialVO>>()
}
