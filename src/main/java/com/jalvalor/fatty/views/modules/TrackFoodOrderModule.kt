/*
 * Koin modules for food-order and parcel tracking; each binds a Retrofit API, a repository and a
 * view model, resolvable by type once loaded.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.TrackOrderRepository
import com.jalvalor.fatty.model.repository.TrackParcelRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.TrackOrderApi
import com.jalvalor.fatty.network.api.TrackParcelApi
import com.jalvalor.fatty.viewmodel.TrackFoodOrderViewModel
import com.jalvalor.fatty.viewmodel.TrackParcelOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var trackFoodOrderModule = module {
    // single keeps one shared API instance per Koin container, created on first request.
    single<TrackOrderApi> { Retrofit.trackFoodOrderApi() }
    single<TrackOrderRepository> { TrackOrderRepository() }
    // viewModel gives each requesting screen its own instance, kept for the Android ViewModel
    // lifecycle.
    viewModel { TrackFoodOrderViewModel() }
}

var trackParcelOrderModule = module {
    // Same lifetimes as the food-order bindings above.
    single<TrackParcelApi> { Retrofit.trackParcelOrderApi() }
    single<TrackParcelRepository> { TrackParcelRepository() }
    viewModel { TrackParcelOrderViewModel() }
}
