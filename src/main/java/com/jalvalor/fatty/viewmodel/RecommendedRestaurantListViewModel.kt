/*
 * Runs repository flows for a recommended-restaurant screen on the IO dispatcher and reports each
 * stage through one viewState LiveData. Each method launches a coroutine in viewModelScope. It
 * posts a loading state when the flow starts, except for ads engagement. It posts a failure state
 * holding the exception message, or "Error" when that is null, and a success state for every
 * emitted value.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.RecommendedRestaurantRepository
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.RecommendedRestaurantListViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent

class RecommendedRestaurantListViewModel : ViewModel() {
    private val repository: RecommendedRestaurantRepository by KoinJavaComponent.inject(RecommendedRestaurantRepository::class.java)

    /**
     * Shared by all three operations, so observers must tell results apart by state type;
     * postValue is needed off the main thread, and quick successive posts may merge so only the
     * latest reaches observers.
     */
    var viewState = MutableLiveData<RecommendedRestaurantListViewState>()

    var recommendedRestaurantListLiveData = MutableLiveData<List<RecommendRestaurantVO>>()

    fun fetchRecommendedRestaurantList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchRecommendedRestaurant().onStart {
                viewState.postValue(RecommendedRestaurantListViewState.OnLoadingRecommendedRestaurantList)
            }
                .catch { cause ->
                    viewState.postValue(RecommendedRestaurantListViewState.OnFailRecommendedRestaurantList(cause.localizedMessage ?: "Error"))
                }.collect {
                    viewState.postValue(RecommendedRestaurantListViewState.OnSuccessRecommendedRestaurantList(it))
                }
        }
    }

    fun operateWishList(restaurant_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The customer id is read from the stored user each call.
            repository.operateWishList(Preference.readUserVO().customer_id, restaurant_id).onStart {
                viewState.postValue(RecommendedRestaurantListViewState.OnLoadingOperateWishList)
            }.catch { cause ->
                viewState.postValue(RecommendedRestaurantListViewState.OnFailOperateWishList(cause.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(RecommendedRestaurantListViewState.OnSuccessOperateWishList(it))
            }
        }
    }

    fun adsEngagement(merchant_ads_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // No onStart here, so no loading state precedes the result or failure.
            repository.adsEngagement(merchant_ads_id).catch { cause ->
                viewState.postValue(RecommendedRestaurantListViewState.OnFailAdsEngagement(cause.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(RecommendedRestaurantListViewState.OnSuccessAdsEngagement(it))
            }
        }
    }


}
