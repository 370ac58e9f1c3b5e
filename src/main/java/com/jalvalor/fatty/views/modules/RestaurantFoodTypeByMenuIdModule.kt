/*
 * Koin module for the restaurant food-type lookup: Koin builds the Retrofit API and the repository
 * once each and shares them, while it creates view models per owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.RestaurantFoodTypeByMenuIdRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.viewmodel.RestaurantFoodTypeByMenuIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val restaurantFoodTypeByMenuIdModule = module {
    single {
        Retrofit.restaurantFoodTypeByMenuId()
    }
    single {
        RestaurantFoodTypeByMenuIdRepository()
    }
    // Koin's viewModel DSL ties each instance to its Android ViewModel owner's lifecycle.
    viewModel {
        RestaurantFoodTypeByMenuIdViewModel()
    }
}
