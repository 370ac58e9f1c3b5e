/*
 * States for loading the category list: a loading marker, then either the parsed response or a
 * failure message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CategoryListResponse

sealed class CategoryListViewState {
    object OnLoadingCategoryList : CategoryListViewState()

    data class OnSuccessCategoryList(val data: CategoryListResponse) :
        CategoryListViewState()

    data class OnFailCategoryList(val message: String) :
        CategoryListViewState()
}
