/*
 * Registers Koin dependency-injection modules that all follow one pattern: a network API interface
 * obtained from the app's Retrofit object, a repository and a view model. APIs and repositories
 * use single, so Koin builds each lazily on first request and reuses that instance for the
 * container's lifetime. View models use viewModel, so each Android ViewModelStoreOwner gets its
 * own instance that survives configuration changes. None of these definitions resolves until its
 * module is loaded into Koin at startup.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.AboutRepository
import com.jalvalor.fatty.model.repository.AccountRepository
import com.jalvalor.fatty.model.repository.ChooseCurrencyRepository
import com.jalvalor.fatty.model.repository.ChooseParcelAvailableRegionAddressRepository
import com.jalvalor.fatty.model.repository.PrivacyPolicyRepository
import com.jalvalor.fatty.model.repository.TermConditionRepository
import com.jalvalor.fatty.model.repository.TutorialRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.AboutApi
import com.jalvalor.fatty.network.api.AccountApi
import com.jalvalor.fatty.network.api.ChooseCurrencyApi
import com.jalvalor.fatty.network.api.ParcelAvailableRegionApi
import com.jalvalor.fatty.network.api.PrivacyPolicyApi
import com.jalvalor.fatty.network.api.TermConditionApi
import com.jalvalor.fatty.network.api.TutorialApi
import com.jalvalor.fatty.viewmodel.AboutViewModel
import com.jalvalor.fatty.viewmodel.AccountViewModel
import com.jalvalor.fatty.viewmodel.ChooseCurrencyViewModel
import com.jalvalor.fatty.viewmodel.ChooseParcelAvailableRegionViewModel
import com.jalvalor.fatty.viewmodel.PrivacyPolicyViewModel
import com.jalvalor.fatty.viewmodel.TermConditionViewModel
import com.jalvalor.fatty.viewmodel.TutorialViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutModule = module{
    // The factory lambda runs only when AboutApi is first resolved, not when this module is
    // declared.
    single<AboutApi> { Retrofit.aboutApi() }
    // The repository is constructed with no arguments, so this definition does not hand it the
    // AboutApi registered above.
    single<AboutRepository>{AboutRepository() }
    // The view model also gets no constructor arguments, so Koin passes it nothing from this
    // module.
    viewModel<AboutViewModel>{AboutViewModel()}
}
val tutorialModule = module{
    single<TutorialApi> { Retrofit.tutorialApi() }
    single<TutorialRepository>{TutorialRepository() }
    viewModel<TutorialViewModel>{TutorialViewModel()}
}
val privacyPolicyModule = module{
    single<PrivacyPolicyApi> { Retrofit.privacyPolicyApi() }
    single<PrivacyPolicyRepository>{PrivacyPolicyRepository() }
    viewModel<PrivacyPolicyViewModel>{PrivacyPolicyViewModel()}
}
val termConditionModule = module{
    single<TermConditionApi> { Retrofit.termConditionApi() }
    single<TermConditionRepository>{TermConditionRepository() }
    viewModel<TermConditionViewModel>{TermConditionViewModel()}
}
val accountModule = module{
    single<AccountApi> { Retrofit.accountApi() }
    single<AccountRepository>{AccountRepository() }
    viewModel<AccountViewModel>{AccountViewModel()}
}
val currencyModule = module{
    single<ChooseCurrencyApi> { Retrofit.chooseCurrencyApi() }
    single<ChooseCurrencyRepository>{ChooseCurrencyRepository() }
    viewModel<ChooseCurrencyViewModel>{ChooseCurrencyViewModel()}

}
val chooseParcelAvailableRegionModule = module{
    single<ParcelAvailableRegionApi> { Retrofit.parcelAvailableRegionApi() }
    // Lookups must request ChooseParcelAvailableRegionAddressRepository, the bound type, even
    // though the module and API names omit "Address".
    single<ChooseParcelAvailableRegionAddressRepository>{ChooseParcelAvailableRegionAddressRepository() }
    viewModel<ChooseParcelAvailableRegionViewModel>{ChooseParcelAvailableRegionViewModel()}
}
