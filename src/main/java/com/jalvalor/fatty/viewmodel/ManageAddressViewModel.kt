/*
 * Turns address operations (listing the current user's addresses, deleting one, marking one
 * default) into states posted on viewState. Each method collects a repository Flow in a
 * viewModelScope coroutine on the IO dispatcher, so the work is cancelled when the ViewModel is
 * cleared.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.ManageAddressRepository
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.ManageAddressViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ManageAddressViewModel : ViewModel() {

    /**
     * Resolved lazily from Koin on its first use.
     */
    private val repository : ManageAddressRepository by KoinJavaComponent.inject(ManageAddressRepository::class.java)

    var viewState : MutableLiveData<ManageAddressViewState> = MutableLiveData()

    var manageAddressLiveDataList: MutableLiveData<List<CustomerAddressVO>> = MutableLiveData()

    fun fetchCustomerAddressList() {
        viewModelScope.launch (Dispatchers.IO) {
            // The customer id is read from the stored user on every fetch rather than passed in.
            val customer_id = Preference.readUserVO().customer_id

            repository
                .fetchCustomerAddressList(customer_id)
                .onStart {
                    // Only the list fetch posts a loading state; delete and default-address calls
                    // go straight to a result.
                    viewState.postValue(ManageAddressViewState.OnLoadingManageAddressList)
                }
                .catch {
                    // postValue is needed off the main thread; if several values are posted before
                    // the main thread handles them, observers see only the last. A null message
                    // falls back to "Error".
                    viewState.postValue(ManageAddressViewState.OnFailManageAddressList(it.localizedMessage ?: "Error"))
                }
                .collect {
                    viewState.postValue(ManageAddressViewState.OnSuccessManageAddressList(it))
                }
        }
    }

    fun deleteCustomerAddress(customer_address_id: Int) {
        viewModelScope.launch (Dispatchers.IO) {
            repository
                .deleteCustomerAddressById(customer_address_id)
                .catch {
                    viewState.postValue(ManageAddressViewState.OnFailDeleteAddress(it.localizedMessage ?: "Error"))
                }
                .collect {
                    // Each emitted value posts a separate success state.
                    viewState.postValue(ManageAddressViewState.OnSuccessDeleteAddress(it))
                }
        }
    }

    fun setAsDefaultAddress(customer_address_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository
                .setAsDefaultAddress(customer_address_id)
                .catch {
                    viewState.postValue(ManageAddressViewState.OnFailDefaultAddress(it.localizedMessage ?: "Error"))
                }
                .collect {
                    viewState.postValue(ManageAddressViewState.OnSuccessDefaultAddress(it))
                }
        }
    }

}
