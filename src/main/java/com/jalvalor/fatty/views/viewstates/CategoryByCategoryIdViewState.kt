/*
 * Screen states for three separate requests: loading a category by its id, changing the wish list
 * and recording ad engagement. Each request gets a loading object, a success case holding its
 * response and a failure case holding a message, so an exhaustive when covers nine cases.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CategoryByCategoryIdResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse

sealed class CategoryByCategoryIdViewState {
    object OnLoadingCategoryByCategoryId : CategoryByCategoryIdViewState()

    data class OnSuccessCategoryByCategoryId(val data: CategoryByCategoryIdResponse) :
        CategoryByCategoryIdViewState()

    data class OnFailCategoryByCategoryId(val message: String) :
        CategoryByCategoryIdViewState()

    /**
     * Wish-list states sit in the same sealed type as the category load, so one value of this type
     * can report either.
     */
    object OnLoadingOperateWishList : CategoryByCategoryIdViewState()

    data class OnSuccessOperateWishList(val data: OperateWishListResponse) :
        CategoryByCategoryIdViewState()

    data class OnFailOperateWishList(val message: String) :
        CategoryByCategoryIdViewState()

    object OnLoadingAdsEngagement : CategoryByCategoryIdViewState()

    data class OnSuccessAdsEngagement(val data: AdsEngagementResponse) :
        CategoryByCategoryIdViewState()

    data class OnFailAdsEngagement(val message: String) :
        CategoryByCategoryIdViewState()
}
