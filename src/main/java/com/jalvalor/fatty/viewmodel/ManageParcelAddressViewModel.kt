/*
 * Backs the parcel address management screen. Each public method launches a coroutine on the IO
 * dispatcher in viewModelScope, calls one repository operation that returns a Flow, and turns the
 * outcome into a failure or success state on viewState. Only the list fetch also posts a loading
 * state first. Listing, adding and updating read the stored user to get the customer id. The
 * repository is resolved from Koin on first access.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.ManageParcelAddressRepository
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.ManageParcelAddressViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent

class ManageParcelAddressViewModel() : ViewModel() {
    /**
     * Koin's inject is a lazy delegate, so the repository is looked up only when a method first
     * touches it.
     */
    private val repository by KoinJavaComponent.inject<ManageParcelAddressRepository>(ManageParcelAddressRepository::class.java)
    var viewState: MutableLiveData<ManageParcelAddressViewState> = MutableLiveData<ManageParcelAddressViewState>()
    var manageParcelAddressLiveDataList : MutableLiveData<List<ParcelAddressVO>> = MutableLiveData()

    var address = ""
    var phoneNo = ""
    var blockId = 0
    var blockName = "Choose Region (Required)"
    /**
     * Sent with every list fetch, so it must be set before fetchParcelAddressList runs; it stays 0
     * until then.
     */
    var zoneId = 0
    var isSave = true
    var parcelAddressVO = ParcelAddressVO()
    fun fetchParcelAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            var userVO = Preference.readUserVO()
            var customerId = userVO.customer_id
            // The catch operator handles only exceptions thrown upstream in the repository flow.
            // An error raised inside the collect block would not become a failure state.
            repository!!.fetchParcelAddressList(customerId,zoneId)
                .onStart {
                    // onStart runs before the repository flow emits, so observers see the loading
                    // state before any result or error.
                    viewState.postValue(ManageParcelAddressViewState.OnLoadingManageParcelAddressList)
                }
                .catch { e ->
                    viewState.postValue(
                        ManageParcelAddressViewState.OnFailManageParcelAddressList(e.localizedMessage ?: "Error")
                    )
                }
                 .collect {
                    // postValue is used because this runs off the main thread. If several values
                    // are posted before the main thread dispatches them, observers receive only
                    // the latest.
                    viewState.postValue(ManageParcelAddressViewState.OnSuccessManageParcelAddressList(it))

                }
        }
    }
    fun deleteParcelAddress(parcel_default_address_id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the list fetch, there is no onStart here, so no loading state is posted while
            // the delete runs.
            repository!!.deleteParcelAddressById(parcel_default_address_id)
                .catch { e ->
                    viewState.postValue(
                        ManageParcelAddressViewState.OnFailDeleteParcelAddress(e.localizedMessage ?: "Error")
                    )
                }
                 .collect {
                    // One success state is posted for each value the repository flow emits.
                    viewState.postValue(ManageParcelAddressViewState.OnSuccessDeleteParcelAddress(it))

                }
        }
    }

    fun setAsDefaultParcelAddress(parcel_default_address_id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository!!.setAsDefaultParcelAddress(parcel_default_address_id)
                .catch { e ->
                    viewState.postValue(
                        ManageParcelAddressViewState.OnFailDefaultParcelAddress(e.localizedMessage ?: "Error")
                    )
                }
                 .collect {
                    viewState.postValue(ManageParcelAddressViewState.OnSuccessDefaultParcelAddress(it))

                }
        }
    }
    fun addParcelAddress(parcel_block_id:Int, phone :String,address:String) {
        viewModelScope.launch(Dispatchers.IO) {
            var userVO = Preference.readUserVO()
            var customerId = userVO.customer_id
            // The customer id comes from stored preferences, not from the caller, so it reflects
            // whichever user was saved last.
            repository!!.addParcelAddress(customerId,parcel_block_id,phone,address)
                .catch { e ->
                    viewState.postValue(
                        ManageParcelAddressViewState.OnFailAddParcelAddress(e.localizedMessage ?: "Error")
                    )
                }
                 .collect {
                    viewState.postValue(ManageParcelAddressViewState.OnSuccessAddParcelAddress(it))

                }
        }
    }
    fun updateParcelAddress(parcel_default_address_id:Int,parcel_block_id:Int
                            , phone :String,address:String) {
        viewModelScope.launch(Dispatchers.IO) {
            var userVO = Preference.readUserVO()
            var customerId = userVO.customer_id
            // The argument order is address id, customer id, block id, phone, then address.
            repository!!.updateParcelAddress(parcel_default_address_id,customerId,parcel_block_id,phone,address)
                .catch { e ->
                    viewState.postValue(
                        ManageParcelAddressViewState.OnFailUpdateParcelAddress(e.localizedMessage ?: "Error")
                    )
                }
                 .collect {
                    viewState.postValue(ManageParcelAddressViewState.OnSuccessUpdateParcelAddress(it))

                }
        }
    }
}
