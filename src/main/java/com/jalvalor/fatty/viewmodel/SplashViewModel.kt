/*
 * Runs three repository flows on the IO dispatcher within viewModelScope and reports each outcome
 * as a success or failure BaseViewState on one shared LiveData. All three calls write to the same
 * viewState, so observers must tell results apart by subtype, and postValue can merge values
 * posted close together, delivering only the last.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.SplashRepository
import com.jalvalor.fatty.views.viewstates.BaseViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class SplashViewModel : ViewModel() {

    /**
     * Resolved lazily from Koin on first use, so a missing definition fails at the first call
     * rather than at construction.
     */
    private val repository: SplashRepository by KoinJavaComponent.inject(SplashRepository::class.java)
    var viewState: MutableLiveData<BaseViewState> = MutableLiveData()

    fun versionUpdate(versionCode: Int) {
        // The work runs off the main thread, which is why results go through postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val request = repository.versionUpdate(versionCode)
            // catch handles only upstream errors; "Error" is used when the throwable has no
            // localized message.
            request.catch {
                viewState.postValue(BaseViewState.OnFailVersionUpdate(it.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(BaseViewState.OnSuccessVersionUpdate(it))
            }
        }
    }

    fun onBoardAd() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = repository.onBoardingAd()
            request.catch {
                viewState.postValue(BaseViewState.OnBoardAdFail(it.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(BaseViewState.OnBoardAdSuccess(it))
            }
        }
    }

    fun adsEngagement(merchant_ads_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = repository.adsEngagement(merchant_ads_id)
            request.catch {
                viewState.postValue(BaseViewState.AdsEngagementFail(it.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(BaseViewState.AdsEngagementSuccess(it))
            }
        }
    }
}
