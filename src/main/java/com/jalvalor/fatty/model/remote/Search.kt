/*
 * Declares the search and filter calls: restaurants or foods by a search type and name, both
 * together by name alone, the filter list, filtering by categories, and the wish list operation.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CategoryListResponse
import com.jalvalor.fatty.network.responses.FilterRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.SearchFoodAndRestaurantsResponse
import com.jalvalor.fatty.network.responses.SearchFoodResponse
import com.jalvalor.fatty.network.responses.SearchRestaurantResponse
import kotlinx.coroutines.flow.Flow

interface Search {

    suspend fun searchRestaurants (

            search_type :String,
            search_name :String

    ) :Flow<SearchRestaurantResponse>

    suspend fun searchFoods (

            search_type :String,
            search_name :String

    ) : Flow<SearchFoodResponse>

    suspend fun searchFoodAndRestaurants (

            search_name :String

    ) :Flow<SearchFoodAndRestaurantsResponse>

    /**
     * The filter options come back as CategoryListResponse, which is the same type that
     * CategoryList.fetchCategoryList yields.
     */
    suspend fun fetchFilterList () : Flow<CategoryListResponse>

    /**
     * category_list is a single String, so callers must pack several categories into it
     * themselves.
     */
    suspend fun filterRestaurants (

            category_list :String

    ) : Flow<FilterRestaurantResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>
}
