/*
 * Declares a fetch of a customer's wish list and the wish list operation on a customer and
 * restaurant pair. Several other interfaces here declare that same operation with the same
 * signature.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.WishListResponse
import kotlinx.coroutines.flow.Flow

interface WishList {

    suspend fun fetchWishList (

            customer_id :Int

    ) : Flow<WishListResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>

}
