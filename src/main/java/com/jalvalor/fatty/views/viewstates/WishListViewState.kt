/*
 * Describes fetching the wish list and changing it as a sealed state set. Each is a loading
 * object, a success with its response or a failure with a message string.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.WishListResponse

sealed class WishListViewState {
    object OnLoadingWishList: WishListViewState()
    data class OnSuccessWishList(val data: WishListResponse): WishListViewState()
    data class OnFailWishList(val message: String): WishListViewState()

    /**
     * Operate results carry `OperateWishListResponse` rather than the full `WishListResponse`.
     */
    object OnLoadingOperateWishList: WishListViewState()
    data class OnSuccessOperateWishList(val data: OperateWishListResponse): WishListViewState()
    data class OnFailOperateWishList(val message: String): WishListViewState()

}
