/*
 * Models the states of three different requests (the recommended restaurant list, a wish-list
 * operation and an ads engagement), each with its own loading, success and failure variant, so one
 * sealed type can carry any of them.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.RecommendedRestaurantListResponse

sealed class RecommendedRestaurantListViewState {

    /**
     * Each loading state is a stateless singleton object, so any two values of the same loading
     * state compare equal.
     */
    object OnLoadingRecommendedRestaurantList: RecommendedRestaurantListViewState()
    data class OnSuccessRecommendedRestaurantList(val data: RecommendedRestaurantListResponse): RecommendedRestaurantListViewState()
    data class OnFailRecommendedRestaurantList(val message: String): RecommendedRestaurantListViewState()

    object OnLoadingOperateWishList: RecommendedRestaurantListViewState()
    data class OnSuccessOperateWishList(val data: OperateWishListResponse): RecommendedRestaurantListViewState()
    data class OnFailOperateWishList(val message: String): RecommendedRestaurantListViewState()

    object OnLoadingAdsEngagement: RecommendedRestaurantListViewState()
    data class OnSuccessAdsEngagement(val data: AdsEngagementResponse): RecommendedRestaurantListViewState()
    data class OnFailAdsEngagement(val message: String): RecommendedRestaurantListViewState()
}
