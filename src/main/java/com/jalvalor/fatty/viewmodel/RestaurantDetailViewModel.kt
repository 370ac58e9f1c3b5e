/*
 * Loads one restaurant's detail by id through a repository flow injected by Koin and maps its
 * lifecycle onto RestaurantDetailViewState values posted to viewState. Collection starting posts
 * loading, an exception posts failure with its message or "Error", and each emitted item posts
 * success. Each call launches a separate coroutine on the IO dispatcher in viewModelScope, so
 * repeated calls run concurrently.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.RestaurantDetailRepository
import com.jalvalor.fatty.model.vos.FoodMenuVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.views.viewstates.RestaurantDetailViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class RestaurantDetailViewModel : ViewModel() {

    private val repository: RestaurantDetailRepository by KoinJavaComponent.inject(
        RestaurantDetailRepository::class.java
    )

    var viewState = MutableLiveData<RestaurantDetailViewState>()

    var restaurantVO: RecommendRestaurantVO = RecommendRestaurantVO()

    var foodMenuListLiveData = MutableLiveData<List<FoodMenuVO>>()

    fun fetchRestaurantDetail(restaurant_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchRestaurantDetailById(
                restaurant_id
            )
                .onStart {
                    viewState.postValue(RestaurantDetailViewState.OnLoadingRestaurantDetail)
                }
                .catch {
                    // catch only handles exceptions from the repository flow and onStart; an
                    // exception thrown inside collect is not caught here.
                    viewState.postValue(RestaurantDetailViewState.OnFailRestaurantDetail(it.localizedMessage ?: "Error"))
                }.collect {
                    viewState.postValue(RestaurantDetailViewState.OnSuccessRestaurantDetailUpdateUserInfo(it))
                }
        }
    }

}
