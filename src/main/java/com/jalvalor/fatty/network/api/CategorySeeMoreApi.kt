package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CategoryListResponse
import retrofit2.http.POST

interface CategorySeeMoreApi {
    @POST("api/v1/fatty/202221/lashio/main/admin/category/list")
    suspend fun fetchCategoryList() : CategoryListResponse
}
