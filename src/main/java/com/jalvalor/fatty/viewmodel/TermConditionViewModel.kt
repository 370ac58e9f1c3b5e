/*
 * Loads the terms and conditions from a repository and reports each stage to observers as a view
 * state: loading when collection starts, then success for every emitted result, or one failure
 * carrying the error message, with "Error" when none exists.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.TermConditionRepository
import com.jalvalor.fatty.model.vos.TermAndConditionVO
import com.jalvalor.fatty.views.viewstates.TermConditionViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class TermConditionViewModel: ViewModel() {

    /**
     * Koin resolves this lazily, on the first fetch rather than at construction.
     */
    private val repository: TermConditionRepository by KoinJavaComponent.inject(
        TermConditionRepository::class.java
    )

    var viewState = MutableLiveData<TermConditionViewState>()
    var termConditionLiveData: MutableLiveData<TermAndConditionVO> = MutableLiveData()

    fun fetchPrivacyPolicy() {
        // Work runs off the main thread and is cancelled when the view model is cleared, which is
        // why states are posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchTermCondition()
                .onStart {
                    viewState.postValue(TermConditionViewState.OnLoadingTermCondition)
                }
                .catch { throwable: Throwable ->
                    viewState.postValue(
                        TermConditionViewState.OnFailTermCondition(
                            throwable.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { result ->
                    viewState.postValue(TermConditionViewState.OnSuccessTermCondition(result))
                }
        }
    }
}
