/*
 * Supplies the search view model on demand: invoke asks Koin, through getViewModel, for a
 * SearchViewModel tied to the given store owner, passing along the optional qualifier and
 * parameter supplier.
 */
package com.jalvalor.fatty.views.activities.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.jalvalor.fatty.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        owner.getViewModel(qualifier = qualifier, clazz = SearchViewModel::class, parameters = parameters)
}
