/*
 * Koin modules that wire parcel dependencies: Retrofit-built API clients and repositories are
 * registered as app-wide singletons, and view models are created per owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.ParcelRepository
import com.jalvalor.fatty.model.repository.ParcelStateCityRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.ParcelApi
import com.jalvalor.fatty.network.api.ParcelStateCityApi
import com.jalvalor.fatty.viewmodel.ParcelInfoViewModel
import com.jalvalor.fatty.viewmodel.ParcelSenderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val parcelModule = module {
    // The explicit type argument registers the instance under ParcelStateCityApi, so lookups by
    // that type resolve to it.
    single<ParcelStateCityApi> {
        Retrofit.fetchStateCityApi()
    }

    single { ParcelStateCityRepository() }

    viewModel { ParcelSenderViewModel() }
}

val parcelInfoModule = module {
    single<ParcelApi> {
        Retrofit.parcelApi()
    }

    single { ParcelRepository() }

    viewModel { ParcelInfoViewModel() }
}
