/*
 * Registers with Koin one delivery rating API built by Retrofit and one repository, plus a view
 * model created for each owner that asks for one.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.DeliveryRatingRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.DeliveryRatingApi
import com.jalvalor.fatty.viewmodel.DeliveryRatingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val deliveryRatingModule = module {
    single<DeliveryRatingApi> { Retrofit.deliveryRatingApi() }
    single { DeliveryRatingRepository() }
    viewModel { DeliveryRatingViewModel() }
}
