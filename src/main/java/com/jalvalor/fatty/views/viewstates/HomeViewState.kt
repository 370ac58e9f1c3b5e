/*
 * States for five requests: user info update, home data, wish list, currency and ad engagement.
 * Each has a success carrying its response and a failure carrying a message. Four of them also
 * have an object state, while home data has none, so a when over this class covers fourteen cases.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CurrencyResponse
import com.jalvalor.fatty.network.responses.HomeResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse

sealed class HomeViewState {
    object OnLoadingUpdateUserInfo : HomeViewState()
    data class OnSuccessUpdateUserInfo(val data: UpdateUserInfoResponse) : HomeViewState()
    data class OnFailUpdateUserInfo(val message: String) : HomeViewState()
    data class OnSuccessHome(val data: HomeResponse) : HomeViewState()
    data class OnFailHome(val message: String) : HomeViewState()
    object OnLoadingOperateWishList : HomeViewState()
    data class OnSuccessOperateWishList(val data: OperateWishListResponse) : HomeViewState()
    data class OnFailOperateWishList(val message: String) : HomeViewState()
    object OnLoadingCurrency : HomeViewState()
    data class OnSuccessCurrency(val data: CurrencyResponse) : HomeViewState()
    data class OnFailCurrency(val message: String) : HomeViewState()
    object OnAdsEngagement : HomeViewState()
    data class OnSuccessAdsEngagement(val data: AdsEngagementResponse) : HomeViewState()
    data class OnFailAdsEngagement(val message: String) : HomeViewState()
}
