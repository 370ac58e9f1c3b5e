/*
 * Declares Koin modules for the recommended restaurant list and the splash screen, each binding a
 * Retrofit-built API client, a repository and a view model; both must be loaded into Koin before
 * these types can be resolved.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.RecommendedRestaurantRepository
import com.jalvalor.fatty.model.repository.SplashRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.RecommendedRestaurantApi
import com.jalvalor.fatty.network.api.SplashApi
import com.jalvalor.fatty.viewmodel.RecommendedRestaurantListViewModel
import com.jalvalor.fatty.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recommendedRestaurantModule = module {

    // The explicit type argument registers the client under its interface type; single builds it
    // once, on first request, and reuses it.
    single<RecommendedRestaurantApi> {
        Retrofit.recommendedRestaurantListApi()
    }

    single {
        RecommendedRestaurantRepository()
    }

    // The viewModel binding ties each instance to the requesting screen's ViewModel lifecycle.
    viewModel {
        RecommendedRestaurantListViewModel()
    }

}

val splashModule = module {
    single<SplashApi> {
        Retrofit.splashApi()
    }

    single {
        SplashRepository()
    }

    viewModel {
        SplashViewModel()
    }

}
