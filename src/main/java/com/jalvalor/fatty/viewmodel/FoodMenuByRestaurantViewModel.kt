/*
 * Loads a restaurant's food menu and toggles that restaurant in the user's wish list, publishing
 * each request's progress as view states. Each request method launches a coroutine on the IO
 * dispatcher, reads the customer id from Preference, and collects a repository flow, turning its
 * start, failure and results into states. Both requests write to the same viewState LiveData, so
 * an observer tells them apart by the state type.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.FoodMenuByRestaurantRepository
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.FoodMenuByRestaurantViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class FoodMenuByRestaurantViewModel :ViewModel() {
    private val repository:FoodMenuByRestaurantRepository by inject(FoodMenuByRestaurantRepository::class.java)
    /**
     * Updated with postValue because the flows are collected off the main thread.
     */
    var viewState=MutableLiveData<FoodMenuByRestaurantViewState>()
    var foodMenuByRestaurantLiveDataList=MutableLiveData<FoodMenuByRestaurantVO>()
    /**
     * Read from Preference once, when the view model is created.
     */
    var isEmptyCart=MutableLiveData<Boolean>(Preference.readAddToCart())
    var isAnimate = false

    fun fetchFoodMenuByRestaurant(restaurant_id:Int){
        viewModelScope.launch (Dispatchers.IO){
            // The customer id is read on each call, so the user stored at that moment is used.
            repository.fetchFoodMenuByRestaurant(restaurant_id,Preference.readUserVO().customer_id)
                .onStart {
                    viewState.postValue(FoodMenuByRestaurantViewState.OnLoadingFoodMenuByRestaurantInbox)
                }.catch { e ->
                    viewState.postValue(FoodMenuByRestaurantViewState.OnFailFoodMenuByRestaurant(e.localizedMessage?:"Error"))
                }.collect{ response ->
                    viewState.postValue(FoodMenuByRestaurantViewState.OnSuccessFoodMenuByRestaurant(response))
                }
        }
    }

    fun operateWishList(restaurant_id : Int){
        viewModelScope.launch(Dispatchers.IO){
            // Here the customer id comes first and the restaurant id second, the reverse of the
            // fetch call's order.
            repository.operateWishList(Preference.readUserVO().customer_id,restaurant_id)
                .onStart {
                    viewState.postValue(FoodMenuByRestaurantViewState.OnLoadingOperateWishList)
                }
                .catch { e->
                    viewState.postValue(FoodMenuByRestaurantViewState.OnFailOperateWishList(e.localizedMessage?:"Error"))
                }
                .collect { response->
                    viewState.postValue(FoodMenuByRestaurantViewState.OnSuccessOperateWishList(response))
                }
        }

    }
}
