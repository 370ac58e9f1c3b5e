/*
 * Home-screen view model that runs repository flows on the IO dispatcher and reports every outcome
 * as a HomeViewState on the single viewState LiveData. Each action launches in viewModelScope, so
 * its work is cancelled when the view model is cleared. Most actions post a loading state when the
 * flow starts, a failure state carrying the exception message (or "Error") if it throws, and a
 * success state for each emitted value.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.HomeRepository
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.model.vos.NearByRestaurantVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.HomeViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class HomeViewModel : ViewModel() {

    /**
     * Resolved lazily from Koin, so the lookup happens on first use inside an IO coroutine rather
     * than at construction.
     */
    private val repository: HomeRepository by KoinJavaComponent.inject(HomeRepository::class.java)
    /**
     * Shared by all actions; postValue is needed because collection runs off the main thread.
     * Posts made in quick succession may coalesce, so an observer can see only the latest state.
     */
    var viewState: MutableLiveData<HomeViewState> = MutableLiveData()

    var nearRestaurantLiveDataList: MutableLiveData<List<NearByRestaurantVO>> = MutableLiveData()

    var address: String? = null
    var zoneId: Int = 0

    var currencyVO: CurrencyVO = CurrencyVO()

    var isRefresh = false

    var stateName = ""

    fun updateUserInfo(customer_id: Int, latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateUserLocation(customer_id, latitude, longitude)
                .onStart { viewState.postValue(HomeViewState.OnLoadingUpdateUserInfo) }
                .catch { viewState.postValue(HomeViewState.OnFailUpdateUserInfo(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(HomeViewState.OnSuccessUpdateUserInfo(it)) }
        }
    }

    /**
     * Unlike the other actions, this has no onStart, so no loading state is posted. The stateName
     * parameter shadows the property and does not update it.
     */
    fun fetchHome(customer_id: Int, stateName: String, latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchHome(customer_id, stateName, latitude, longitude)
                .catch { viewState.postValue(HomeViewState.OnFailHome(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(HomeViewState.OnSuccessHome(it)) }
        }
    }

    fun operateWishList(restaurant_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The customer id is read from Preference when the coroutine runs, not supplied by the
            // caller.
            val customer_id = Preference.readUserVO().customer_id
            repository.operateWishList(customer_id, restaurant_id)
                .onStart { viewState.postValue(HomeViewState.OnLoadingOperateWishList) }
                .catch { viewState.postValue(HomeViewState.OnFailOperateWishList(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(HomeViewState.OnSuccessOperateWishList(it)) }
        }
    }

    fun fetchCurrency() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCurrency()
                .onStart { viewState.postValue(HomeViewState.OnLoadingCurrency) }
                .catch { viewState.postValue(HomeViewState.OnFailCurrency(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(HomeViewState.OnSuccessCurrency(it)) }
        }
    }

    fun adsEngagement(merchant_ads_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.adsEngagement(merchant_ads_id)
                .onStart { viewState.postValue(HomeViewState.OnAdsEngagement) }
                .catch { viewState.postValue(HomeViewState.OnFailAdsEngagement(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(HomeViewState.OnSuccessAdsEngagement(it)) }
        }
    }
}
