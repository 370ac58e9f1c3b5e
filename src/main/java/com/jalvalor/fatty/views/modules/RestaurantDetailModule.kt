/*
 * Registers the restaurant detail Koin module: a shared Retrofit-built RestaurantDetailApi and
 * repository, plus a RestaurantDetailViewModel tied to each requesting screen's lifecycle.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.RestaurantDetailRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.RestaurantDetailApi
import com.jalvalor.fatty.viewmodel.RestaurantDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val restaurantDetailModule = module {
    single<RestaurantDetailApi> {
        Retrofit.restaurantDetailApi()
    }

    single {
        RestaurantDetailRepository()
    }

    viewModel {
        RestaurantDetailViewModel()
    }

}
