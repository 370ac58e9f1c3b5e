/*
 * Loads the restaurant food types for one menu id by collecting a repository flow on a background
 * coroutine, and reports loading, failure or success as view states through LiveData.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.RestaurantFoodTypeByMenuIdRepository
import com.jalvalor.fatty.model.vos.RestaurantFoodVO
import com.jalvalor.fatty.views.viewstates.RestaurantFoodTypeByMenuIdViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent

class RestaurantFoodTypeByMenuIdViewModel : ViewModel() {

    /**
     * The Koin inject delegate is lazy, so the repository is resolved on first use inside the
     * coroutine.
     */
    private val repository by KoinJavaComponent.inject<RestaurantFoodTypeByMenuIdRepository>(RestaurantFoodTypeByMenuIdRepository::class.java)

    var viewState = MutableLiveData<RestaurantFoodTypeByMenuIdViewState>()
    var foodTypeListLiveData = MutableLiveData<List<RestaurantFoodVO?>?>()

    fun fetchRecommendedRestaurantList(food_menu_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.restaurantFoodTypeByMenuId(food_menu_id)
                .onStart {
                    // postValue is needed here because this runs on an IO thread, where setValue
                    // would throw.
                    viewState.postValue(RestaurantFoodTypeByMenuIdViewState.OnLoadingRestaurantFoodTypeByMenuId)
                }
                .catch {
                    viewState.postValue(
                        RestaurantFoodTypeByMenuIdViewState.OnFailRestaurantFoodTypeByMenuId(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect {
                    // Each emission posts a success state; back-to-back posts may merge, so
                    // observers might see only the latest.
                    viewState.postValue(
                        RestaurantFoodTypeByMenuIdViewState.OnSuccessRestaurantFoodTypeByMenuId(it)
                    )
                }
        }
    }
}
