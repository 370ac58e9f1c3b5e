/*
 * Gathers the suspend calls of the home flow: the home payload for a customer at a state name and
 * coordinates, a version check, the currency list, a location update, reporting ad engagement, and
 * the wish list operation. Every call returns a Flow that callers collect inside a coroutine.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CurrencyResponse
import com.jalvalor.fatty.network.responses.HomeResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.flow.Flow

interface Home {

    suspend fun fetchHome (
            customer_id :Int,
            stateName :String,
            latitude :Double,
            longitude :Double

    ) : Flow<HomeResponse>

    suspend fun versionUpdate (
            versionCode : Int

    ) : Flow<VersionUpdateResponse>

    suspend fun fetchCurrency  () : Flow<CurrencyResponse>

    /**
     * Yields UpdateUserInfoResponse, which is the same response type that
     * UpdateUserInfo.updateUserInfo returns.
     */
    suspend fun updateUserLocation (

            customer_id :Int,
            latitude :Double,
            longitude :Double

    ) : Flow<UpdateUserInfoResponse>

    suspend fun adsEngagement(
            merchant_ads_id :Int
    ) :Flow<AdsEngagementResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>

}
