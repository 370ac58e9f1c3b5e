/*
 * Declares Koin bindings for the help center: one shared HelpApi from Retrofit.helpCenterApi(),
 * one shared HelpCenterRepository, and a factory for HelpCenterViewModel.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.HelpCenterRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.HelpApi
import com.jalvalor.fatty.viewmodel.HelpCenterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val helpCenterModule = module {
    single<HelpApi> { Retrofit.helpCenterApi() }
    single { HelpCenterRepository() }
    viewModel { HelpCenterViewModel() }
}
