/*
 * Runs search, filter and wish-list requests against an injected SearchRepository and reports each
 * request's progress through the single viewState LiveData. Every request method launches a
 * coroutine on the IO dispatcher within viewModelScope and collects a Flow from the repository.
 * Before collection starts it posts a loading state; it then posts a failure state with the
 * exception message, or a success state for each value emitted. Because all requests share
 * viewState, an observer sees the states of concurrent requests interleaved and tells them apart
 * by the state subtype. A dish list and two flags are also held here for the screen to set and
 * read back.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.SearchRepository
import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.model.vos.FilterDishVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.SearchFoodsVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.SearchViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent

class SearchViewModel : ViewModel() {

    /**
     * Koin resolves the repository lazily, on first access, so it is only looked up when the first
     * request method runs.
     */
    private val repository: SearchRepository by KoinJavaComponent.inject(SearchRepository::class.java)
    /**
     * Updates come from an IO thread, so postValue is used. If several values are posted before
     * the main thread runs, only the latest reaches observers, so a loading state can be skipped
     * when a flow finishes quickly.
     */
    var viewState = MutableLiveData<SearchViewState>()

    var searchFoodListLiveData = MutableLiveData<List<SearchFoodsVO>>()
    var searchRestaurantListLiveData = MutableLiveData<List<RecommendRestaurantVO>>()
    var categoryLiveDataList = MutableLiveData<List<CategoVO>>()
    var filterRestaurantListLiveData = MutableLiveData<List<RecommendRestaurantVO>>()
    /**
     * Written only through setFilter and setFood; both start out as a food search without a
     * filter.
     */
    private var isFilter = false
    private var isFood = true
    fun setFilter(isFilter: Boolean) { this.isFilter = isFilter }
    fun setFood(isFood: Boolean) { this.isFood = isFood }

    /**
     * getDishList returns this same list instance, so a caller's edits to it are seen here, and
     * setDishList stores the caller's list without copying it.
     */
    private var dishList: MutableList<FilterDishVO> = ArrayList()
    fun getDishList() = dishList
    fun setDishList(dishList: MutableList<FilterDishVO>) { this.dishList = dishList }

    fun fetchFilterList() {
        // Dispatchers.IO keeps the repository work off the main thread, and viewModelScope cancels
        // the collection when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchFilterList()
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingFilterList)
                }
                .catch {
                    viewState.postValue(
                        SearchViewState.OnFailFilterList(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { categoVOList ->
                    viewState.postValue(SearchViewState.OnSuccessFilterList(categoVOList))
                }
        }
    }


    /**
     * Passes the fixed type string food along with the query, the same way searchRestaurant passes
     * restaurant.
     */
    fun searchFood(search_name: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchFoods("food",search_name)
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingSearchFood)
                }
                .catch {
                    viewState.postValue(
                        SearchViewState.OnFailSearchFood(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { dishList ->
                    viewState.postValue(SearchViewState.OnSuccessSearchFood(dishList))
                }
        }
    }

    /**
     * Unlike the two typed searches, no type string is sent here; the query alone goes to the
     * repository.
     */
    fun searchFoodAndRestaurants(search_name: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchFoodAndRestaurants( search_name)
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingSearchFoodAndRestaurant)
                }
                .catch {
                    viewState.postValue(
                        SearchViewState.OnFailSearchFoodAndRestaurant(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { restaurantList ->
                    viewState.postValue(SearchViewState.OnSuccessSearchFoodAndRestaurant(restaurantList))
                }
        }
    }

    fun searchRestaurant(search_name: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchRestaurants("restaurant",search_name)
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingSearchRestaurant)
                }
                .catch {
                    viewState.postValue(
                        SearchViewState.OnFailSearchRestaurant(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { restaurantList ->
                    viewState.postValue(SearchViewState.OnSuccessSearchRestaurant(restaurantList))
                }
        }
    }

    /**
     * The categories arrive already joined into one String and are forwarded unchanged to the
     * repository.
     */
    fun filterRestaurant(categoryList: String){
        viewModelScope.launch(Dispatchers.IO) {

            repository.filterRestaurants(categoryList)
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingFilterRestaurant)
                }
                .catch {
                    viewState.postValue(
                        SearchViewState.OnFailFilterRestaurant(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { restaurantList ->
                    viewState.postValue(SearchViewState.OnSuccessFilterRestaurant(restaurantList))
                }
        }
    }

    fun operateWishList(restaurant_id : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The customer id is read from stored preferences inside the coroutine, so the read
            // runs on the IO thread and is repeated on every call.
            val customer_id = Preference.readUserVO().customer_id

            repository.operateWishList(customer_id, restaurant_id)
                .onStart {
                    viewState.postValue(SearchViewState.OnLoadingOperateWishList)
                }
                .catch {
                    viewState.postValue(SearchViewState.OnFailOperateWishList(it.localizedMessage ?: "Error"))
                }
                .collect { operateWishListVO ->
                    viewState.postValue(SearchViewState.OnSuccessOperateWishList(operateWishListVO))
                }
        }
    }

}
