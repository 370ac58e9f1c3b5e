/*
 * Declares one suspend call with no arguments that yields CategoryListResponse values through a
 * Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CategoryListResponse
import kotlinx.coroutines.flow.Flow

interface CategoryList {

    suspend fun fetchCategoryList() : Flow<CategoryListResponse>

}
