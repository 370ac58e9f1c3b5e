/*
 * Registers with Koin one parcel-address API built by Retrofit and one matching repository, both
 * shared, plus a view model created for each owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.ManageParcelAddressRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.ManageParcelAddressApi
import com.jalvalor.fatty.viewmodel.ManageParcelAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manageParcelAddressModule = module {
    single<ManageParcelAddressApi> { Retrofit.manageParcelAddressApi() }
    single { ManageParcelAddressRepository() }
    viewModel { ManageParcelAddressViewModel() }
}
