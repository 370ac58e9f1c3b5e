/*
 * Declares Koin modules for home and base, each binding one Retrofit-built API, one repository and
 * a view model factory.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.BaseRepository
import com.jalvalor.fatty.model.repository.HomeRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.BaseApi
import com.jalvalor.fatty.network.api.HomeApi
import com.jalvalor.fatty.viewmodel.BaseViewModel
import com.jalvalor.fatty.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    single<HomeApi> { Retrofit.homeApi() }
    single { HomeRepository() }
    viewModel { HomeViewModel() }
}

/**
 * Single instances are created lazily on first lookup and then shared while the Koin container
 * lives.
 */
val baseModule = module {
    single<BaseApi> { Retrofit.baseApi() }
    single { BaseRepository() }
    viewModel { BaseViewModel() }
}
