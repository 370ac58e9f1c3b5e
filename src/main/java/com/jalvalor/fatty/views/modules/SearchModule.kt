/*
 * Koin module that registers the search Retrofit API and the repository as app-wide singletons and
 * the search view model per owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.SearchRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    single {
        Retrofit.searchApi()
    }
    single {
        SearchRepository()
    }
    // No injected arguments, so the view model gets nothing from the singletons above through this
    // constructor.
    viewModel {
        SearchViewModel()
    }
}
