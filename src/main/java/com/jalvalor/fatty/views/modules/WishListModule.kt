/*
 * Declares the Koin module for the wish list, with the same three bindings: API client, repository
 * and view model.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.WishListRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.WishListApi
import com.jalvalor.fatty.viewmodel.WishListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val wishListModule = module {
    // Built on first request, then reused for the life of the Koin container.
    single<WishListApi> { Retrofit.wishListApi() }
    single { WishListRepository() }
    viewModel { WishListViewModel() }
}
