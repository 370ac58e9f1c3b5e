/*
 * Declares one suspend call that fetches a restaurant's detail by restaurant_id as a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.RestaurantDetailResponse
import kotlinx.coroutines.flow.Flow

interface RestaurantDetail {

    suspend fun fetchRestaurantDetailById(restaurant_id :Int):Flow<RestaurantDetailResponse>

}
