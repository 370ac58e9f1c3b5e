/*
 * Lazy factory for HomeViewModel. Each call asks Koin for the HomeViewModel held by the stored
 * ViewModelStoreOwner, and passes the optional qualifier and parameters through unchanged.
 */
package com.jalvalor.fatty.views.fragments.home

import androidx.lifecycle.ViewModelStoreOwner
import com.jalvalor.fatty.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HomeViewModel {
    /**
     * Repeated calls on the same owner return the owner's existing instance instead of building a
     * new one.
     */
    override fun invoke() = owner.getViewModel(
        qualifier = qualifier,
        clazz = HomeViewModel::class,
        parameters = parameters
    )
}
