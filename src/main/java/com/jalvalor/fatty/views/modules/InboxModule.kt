/*
 * Registers with Koin one Retrofit inbox API and one inbox repository, and an inbox view model for
 * each owner.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.InboxRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.InboxApi
import com.jalvalor.fatty.viewmodel.InboxViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inboxModule = module {
    single<InboxApi> { Retrofit.inboxApi() }
    single { InboxRepository() }
    viewModel { InboxViewModel() }
}
