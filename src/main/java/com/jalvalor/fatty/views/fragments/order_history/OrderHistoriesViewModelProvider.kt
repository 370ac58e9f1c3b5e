/*
 * Lazy factory for OrderHistoriesViewModel. Each call asks Koin for the instance held by the
 * stored ViewModelStoreOwner, and passes the optional qualifier and parameters through unchanged.
 */
package com.jalvalor.fatty.views.fragments.order_history

import androidx.lifecycle.ViewModelStoreOwner
import com.jalvalor.fatty.viewmodel.OrderHistoriesViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderHistoriesViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OrderHistoriesViewModel {
    /**
     * Repeated calls on the same owner return its existing view model instead of creating a new
     * one.
     */
    override fun invoke() = owner.getViewModel(
        qualifier = qualifier,
        clazz = OrderHistoriesViewModel::class,
        parameters = parameters
    )
}
