/*
 * Declares a Koin module for order creation that provides one shared order API client and
 * repository, and a view model built for each lifecycle owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.CreateFoodOrderRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.OrderApi
import com.jalvalor.fatty.viewmodel.CreateFoodOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val createFoodOrderModule = module {
    single<OrderApi> {
        Retrofit.createFoodOrderApi()
    }
    single {
        CreateFoodOrderRepository()
    }
    // The view model is built without arguments, so Koin passes nothing into its constructor here.
    viewModel {
        CreateFoodOrderViewModel()
    }
}
