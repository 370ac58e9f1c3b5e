/*
 * The answer of WishListApi.operateWishList, holding one OperateWishListVO that is non-null by
 * default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.OperateWishListVO

data class OperateWishListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: OperateWishListVO = OperateWishListVO(),
)
