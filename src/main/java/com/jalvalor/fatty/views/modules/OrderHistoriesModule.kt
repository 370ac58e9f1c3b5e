/*
 * Registers with Koin one order-history API from Retrofit and one repository shared app-wide, plus
 * an order-history view model created per owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.OrderHistoriesApi
import com.jalvalor.fatty.viewmodel.OrderHistoriesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderHistoriesModule = module {
    single<OrderHistoriesApi> { Retrofit.orderHistoriesApi() }
    single { OrderHistoriesRepository() }
    viewModel { OrderHistoriesViewModel() }
}
