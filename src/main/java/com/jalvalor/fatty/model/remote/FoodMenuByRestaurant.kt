/*
 * Declares a menu fetch keyed by restaurant id and customer id, plus the wish list operation on a
 * customer and restaurant pair. Each returns a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.FoodMenuByRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import kotlinx.coroutines.flow.Flow

interface FoodMenuByRestaurant {

    suspend fun fetchFoodMenuByRestaurant(restaurant_id :Int, customer_id: Int) : Flow<FoodMenuByRestaurantResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>
}
