/*
 * Loads currency data on a background thread and publishes the result as a success or failure view
 * state through viewState.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.ChooseCurrencyRepository
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.views.viewstates.ChooseCurrencyViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.koin.java.KoinJavaComponent

class ChooseCurrencyViewModel : ViewModel() {
    /**
     * Koin resolves this lazily on first access, so the repository binding must be registered
     * before fetchCurrency runs.
     */
    private val repository: ChooseCurrencyRepository by KoinJavaComponent.inject(ChooseCurrencyRepository::class.java)

    var currencyVO: CurrencyVO = CurrencyVO()

    var viewState: MutableLiveData<ChooseCurrencyViewState> = MutableLiveData()

    fun fetchCurrency() {
        // Collection runs on the IO dispatcher, so results use postValue. A flow error becomes
        // OnFailCurrency, using "Error" when the exception has no message.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCurrency()
                .catch { e ->
                    viewState.postValue(ChooseCurrencyViewState.OnFailCurrency(e.localizedMessage ?: "Error"))
                }
                .collect { response ->
                    viewState.postValue(ChooseCurrencyViewState.OnSuccessCurrency(response))
                }
        }
    }


}
