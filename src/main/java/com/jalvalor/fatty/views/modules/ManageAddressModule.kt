/*
 * Registers with Koin one Retrofit address-management API and one repository shared by all
 * callers, plus a view model created per owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.ManageAddressRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.ManageAddressApi
import com.jalvalor.fatty.viewmodel.ManageAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manageAddressModule = module {
    single<ManageAddressApi> { Retrofit.manageAddressApi() }
    single { ManageAddressRepository() }
    viewModel { ManageAddressViewModel() }
}
