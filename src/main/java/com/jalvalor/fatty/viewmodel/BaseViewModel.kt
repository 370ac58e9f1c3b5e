/*
 * Asks the injected BaseRepository for a version-update result and reports it through viewState.
 * The flow is collected on the IO dispatcher inside viewModelScope, so the work is cancelled when
 * the view model is cleared. Results use postValue because collection runs off the main thread.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.BaseRepository
import com.jalvalor.fatty.views.viewstates.BaseViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.koin.java.KoinJavaComponent.inject

class BaseViewModel : ViewModel() {

    private val repository by inject<BaseRepository>(BaseRepository::class.java)
    var viewState: MutableLiveData<BaseViewState> = MutableLiveData()

    fun versionUpdate(versionCode : Int){
        viewModelScope.launch(Dispatchers.IO) {
            repository.versionUpdate(versionCode)
                .catch {
                    // A null message becomes "Error". This catch only handles failures upstream of
                    // it, so an exception thrown inside collect is not turned into a fail state.
                    viewState.postValue(BaseViewState.OnFailVersionUpdate(it.localizedMessage ?: "Error"))
                }.collect {
                    viewState.postValue(BaseViewState.OnSuccessVersionUpdate(it))
                }
        }
    }

}
