/*
 * Declares the Koin module for updating user info, with a shared API client, a shared repository
 * and a lifecycle-scoped view model.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.UpdateUserInfoRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.UpdateUserInfoApi
import com.jalvalor.fatty.viewmodel.UpdateUserInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val updateUserInfoModule = module {
    // Typed as UpdateUserInfoApi so lookups by that interface resolve to this one instance.
    single<UpdateUserInfoApi> { Retrofit.updateUserInfoApi() }
    single { UpdateUserInfoRepository() }
    viewModel { UpdateUserInfoViewModel() }
}
