/*
 * Groups three suspend calls, each returning a Flow: loading one category by its id, reporting an
 * engagement with a merchant ad by its id, and a wish list operation on a customer and restaurant
 * pair.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CategoryByCategoryIdResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import kotlinx.coroutines.flow.Flow

interface CategoryByCategoryId {

    suspend fun fetchCategoryByCategoryId(categoryId :Int) : Flow<CategoryByCategoryIdResponse>

    suspend fun adsEngagement(
            merchant_ads_id :Int
    ) :Flow<AdsEngagementResponse>

    suspend fun operateWishList (

            customer_id :Int,
            restaurant_id :Int

    ) : Flow<OperateWishListResponse>
}
