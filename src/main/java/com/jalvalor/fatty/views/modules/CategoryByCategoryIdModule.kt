/*
 * Registers with Koin the Retrofit-built CategoryByCategoryIdApi and a
 * CategoryByCategoryIdRepository as single shared instances, plus CategoryByCategoryIdViewModel
 * tied to its owner's view-model lifecycle.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.CategoryByCategoryIdRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.CategoryByCategoryIdApi
import com.jalvalor.fatty.viewmodel.CategoryByCategoryIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val categoryByCategoryIdModule = module {
    single<CategoryByCategoryIdApi> { Retrofit.categoryByCategoryIdtApi() }//retrofit single

    single<CategoryByCategoryIdRepository> { CategoryByCategoryIdRepository() }//Repository single

    // Each owner gets its own view model, unlike the singles above, which are shared.
    viewModel { CategoryByCategoryIdViewModel() }//ViewModel
}
