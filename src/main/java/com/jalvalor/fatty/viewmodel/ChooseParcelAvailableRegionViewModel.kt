/*
 * Loads two things for the current customer: the regions where parcels are available and the
 * customer's saved addresses. Both fetches read the customer id from Preference and collect a
 * repository flow on the IO dispatcher inside viewModelScope. They map loading, failure and each
 * emitted value to a view-state object posted to the one shared viewState LiveData. Observers
 * therefore see whichever state was posted last, and the two calls need no fixed order.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.ChooseParcelAvailableRegionAddressRepository
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ParcelAvailableRegionDataVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.ChooseParcelAvailableRegionViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent

class ChooseParcelAvailableRegionViewModel: ViewModel() {

    /**
     * Koin resolves this lazily, so the lookup happens on the first fetch.
     */
    private val repository: ChooseParcelAvailableRegionAddressRepository by KoinJavaComponent.inject(ChooseParcelAvailableRegionAddressRepository::class.java)
    var viewState: MutableLiveData<ChooseParcelAvailableRegionViewState> = MutableLiveData()
    var parcelAvailableRegionLiveData = MutableLiveData<ParcelAvailableRegionDataVO>()
    var manageAddressListLiveData = MutableLiveData<List<CustomerAddressVO?>>()

    fun fetchParcelAvailableRegion(){
        // The work runs off the main thread, which is why every state is sent with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val customer_id: Int = Preference.readUserVO().customer_id
            repository.fetchParcelAvailableRegion(
                customerId = customer_id
            ).onStart {
                viewState.postValue(ChooseParcelAvailableRegionViewState.OnLoadingParcelAvailableRegion)
            }.catch {
                // catch sees only failures from the upstream flow; a null localizedMessage falls
                // back to "Error".
                viewState.postValue(ChooseParcelAvailableRegionViewState.OnFailParcelAvailableRegion(it.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(ChooseParcelAvailableRegionViewState.OnSuccessParcelAvailableRegion(
                    it
                ))
            }
        }
    }

    fun fetchCustomerAddressList(){
        viewModelScope.launch(Dispatchers.IO) {
            val customer_id: Int = Preference.readUserVO().customer_id
            // Unlike the region fetch, this posts no loading state before the flow starts.
            repository.fetchCustomerAddressList(
                customer_id = customer_id
            ).catch {
                viewState.postValue(ChooseParcelAvailableRegionViewState.OnFailManageAddressList(it.localizedMessage ?: "Error"))
            }.collect {
                viewState.postValue(ChooseParcelAvailableRegionViewState.OnSuccessManageAddressList(it))
            }
        }
    }
}
