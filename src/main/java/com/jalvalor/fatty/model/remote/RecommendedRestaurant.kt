/*
 * Declares the fetch of the recommended restaurant list, reporting of ad engagement, and the wish
 * list operation. Each is a suspend call that returns a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.RecommendedRestaurantListResponse
import kotlinx.coroutines.flow.Flow

interface RecommendedRestaurant {

    suspend fun fetchRecommendedRestaurant() : Flow<RecommendedRestaurantListResponse>

    /**
     * Callers that use named arguments must write merchant_ads_is exactly as it is spelled here.
     */
    suspend fun adsEngagement(
            merchant_ads_is :Int
    ) :Flow<AdsEngagementResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>
}
