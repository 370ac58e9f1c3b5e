/*
 * States for six requests: filter list, food search, combined food and restaurant search,
 * restaurant search, restaurant filter and wish-list change. Each has a loading object, a success
 * carrying its response and a failure carrying a message. A when over this sealed class without
 * else must cover all eighteen cases, and each new request adds three more.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CategoryListResponse
import com.jalvalor.fatty.network.responses.FilterRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.SearchFoodAndRestaurantsResponse
import com.jalvalor.fatty.network.responses.SearchFoodResponse
import com.jalvalor.fatty.network.responses.SearchRestaurantResponse

sealed class SearchViewState {
    object OnLoadingFilterList : SearchViewState()
    data class OnSuccessFilterList(val data: CategoryListResponse) : SearchViewState()
    data class OnFailFilterList(val message: String) : SearchViewState()
    object OnLoadingSearchFood : SearchViewState()
    data class OnSuccessSearchFood(val data: SearchFoodResponse) : SearchViewState()
    data class OnFailSearchFood(val message: String) : SearchViewState()
    object OnLoadingSearchFoodAndRestaurant : SearchViewState()
    data class OnSuccessSearchFoodAndRestaurant(val data: SearchFoodAndRestaurantsResponse) : SearchViewState()
    data class OnFailSearchFoodAndRestaurant(val message: String) : SearchViewState()
    object OnLoadingSearchRestaurant : SearchViewState()
    data class OnSuccessSearchRestaurant(val data: SearchRestaurantResponse) : SearchViewState()
    data class OnFailSearchRestaurant(val message: String) : SearchViewState()
    object OnLoadingFilterRestaurant : SearchViewState()
    data class OnSuccessFilterRestaurant(val data: FilterRestaurantResponse) : SearchViewState()
    data class OnFailFilterRestaurant(val message: String) : SearchViewState()
    object OnLoadingOperateWishList : SearchViewState()
    data class OnSuccessOperateWishList(val data: OperateWishListResponse) : SearchViewState()
    data class OnFailOperateWishList(val message: String) : SearchViewState()
}
