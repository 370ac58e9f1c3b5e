/*
 * Declares a Koin module for a restaurant's food menu that provides the Retrofit-built API client
 * and the repository as shared instances, with the view model supplied through Koin's view-model
 * factory.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.FoodMenuByRestaurantRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.FoodMenuByRestaurantApi
import com.jalvalor.fatty.viewmodel.FoodMenuByRestaurantViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val foodMenuByRestaurantModule = module {
    single<FoodMenuByRestaurantApi> {
        Retrofit.foodMenuByRestaurantApi()
    }
    // Koin creates this repository when it is first requested and then reuses that same instance.
    single {
        FoodMenuByRestaurantRepository()
    }
    viewModel {
        FoodMenuByRestaurantViewModel()
    }
}
