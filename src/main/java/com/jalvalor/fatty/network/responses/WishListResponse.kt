/*
 * The answer of WishListApi.fetchWishList: WishListVO entries, each wrapping a nullable
 * restaurant.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.WishListVO

data class WishListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<WishListVO> = emptyList(),
)
