/*
 * Runs three repository flows on the IO dispatcher and turns each flow's start, failure and
 * emitted results into view-state values on one shared LiveData. Each public method launches its
 * own coroutine in viewModelScope, so running work is cancelled when the ViewModel is cleared.
 * Results are delivered with postValue because collection happens off the main thread.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.CategoryByCategoryIdRepository
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent.inject

class CategoryByCategoryIdViewModel : ViewModel() {

    /**
     * Resolved lazily from Koin the first time a fetch or wish-list call touches it.
     */
    private val repository by inject<CategoryByCategoryIdRepository>(CategoryByCategoryIdRepository::class.java)

    /**
     * All three operations post here, so observers tell them apart by state subtype; rapid
     * postValue calls can be merged, leaving only the last one delivered.
     */
    var viewState = MutableLiveData<CategoryByCategoryIdViewState>()
    private var restaurantListLiveData = MutableLiveData<List<RecommendRestaurantVO>>()
    fun getRestaurantListLiveData() = restaurantListLiveData

    fun fetchRestaurantList(categoryId : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // onStart posts loading before the request runs, and catch turns any upstream
            // exception into a failure state, using "Error" when the message is null.
            repository.fetchCategoryByCategoryId(categoryId)
                .onStart { viewState.postValue(CategoryByCategoryIdViewState.OnLoadingCategoryByCategoryId) }
                .catch { viewState.postValue(CategoryByCategoryIdViewState.OnFailCategoryByCategoryId(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(CategoryByCategoryIdViewState.OnSuccessCategoryByCategoryId(it)) }
        }
    }

    fun operateWishList(restaurant_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Read from stored preferences on each call, on the IO thread.
            val customer_id = Preference.readUserVO().customer_id
                repository.operateWishList(customer_id, restaurant_id)
                .onStart { viewState.postValue(CategoryByCategoryIdViewState.OnLoadingOperateWishList) }
                .catch { viewState.postValue(CategoryByCategoryIdViewState.OnFailOperateWishList(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(CategoryByCategoryIdViewState.OnSuccessOperateWishList(it)) }
        }
    }

    fun adsEngagement(merchant_ads_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no onStart, no loading state is posted for ad engagement.
            repository.adsEngagement(merchant_ads_id)
                .catch { viewState.postValue(CategoryByCategoryIdViewState.OnFailAdsEngagement(it.localizedMessage ?: "Error")) }
                .collect { viewState.postValue(CategoryByCategoryIdViewState.OnSuccessAdsEngagement(it)) }
        }
    }
}
