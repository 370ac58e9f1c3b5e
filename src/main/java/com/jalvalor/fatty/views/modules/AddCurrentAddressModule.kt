/*
 * Registers with Koin the Retrofit-built AddCurrentAddressApi and an AddCurrentAddressRepository
 * as shared singletons, plus AddCurrentAddressViewModel with view-model scope, so each can be
 * resolved by type.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.AddCurrentAddressRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.AddCurrentAddressApi
import com.jalvalor.fatty.viewmodel.AddCurrentAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addCurrentAddressModule = module {
    // Koin builds this on first lookup, then hands out that same instance.
    single<AddCurrentAddressApi> { Retrofit.addCurrentAddressApi() }//retrofit single

    single<AddCurrentAddressRepository> { AddCurrentAddressRepository() }//Repository single

    viewModel { AddCurrentAddressViewModel() }//ViewModel
}
