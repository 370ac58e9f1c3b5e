/*
 * Two separate Koin modules each register one view model, so both modules must be loaded for both
 * to resolve.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.viewmodel.AddExtraItemViewModel
import com.jalvalor.fatty.viewmodel.FoodAddOnViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addExtraItemModule = module {
    viewModel { AddExtraItemViewModel() }

}
val foodAddOnModule = module {
    viewModel { FoodAddOnViewModel() }

}
