/*
 * Declares a Koin module that provides the category list with one shared API client and
 * repository, plus a view model tied to its screen's lifecycle.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.CategoryListRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.CategorySeeMoreApi
import com.jalvalor.fatty.viewmodel.CategorySeeMoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val categoryListModule = module {
    // The explicit type parameter registers this instance under the interface type, so lookups for
    // CategorySeeMoreApi resolve to it.
    single<CategorySeeMoreApi> {
        Retrofit.categoryListApi()
    }
    single {
        CategoryListRepository()
    }
    viewModel {
        CategorySeeMoreViewModel()
    }
}
