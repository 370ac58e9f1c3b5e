/*
 * Sends a customer's address to a repository, as a new record or as an update to an existing one,
 * and reports progress through one LiveData of view states. Each public method starts a coroutine
 * in the ViewModel's scope, reads the customer id from the stored user, and turns the repository
 * flow's start, error and emitted results into loading, failure and success states.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.AddCurrentAddressRepository
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.AddCurrentAddressViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent.inject

class AddCurrentAddressViewModel : ViewModel() {

    /**
     * Resolved lazily through Koin on first use, so the repository binding must be registered
     * before either method runs.
     */
    private val repository : AddCurrentAddressRepository by inject(AddCurrentAddressRepository::class.java)

    /**
     * Add and update both post to this single stream, so observers tell the two operations apart
     * by the state subtype.
     */
    var viewState = MutableLiveData<AddCurrentAddressViewState>()

    fun addCurrentAddress(address_latitude : Double,address_longitude : Double,current_address : String,customer_phone : String,building_system : String,address_type : String) {
        // Runs on the IO dispatcher, which is why postValue is used rather than setValue, and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {

            repository.addCurrentAddress(Preference.readUserVO().customer_id, address_latitude, address_longitude, current_address, customer_phone, building_system, address_type)
                .onStart {
                    viewState.postValue(AddCurrentAddressViewState.OnLoadingAddCurrentAddress)
                }
                .catch {
                    // Falls back to the literal "Error" when the exception has no localized
                    // message.
                    viewState.postValue(AddCurrentAddressViewState.OnFailAddCurrentAddress(it.localizedMessage ?: "Error"))
                }
                .collect {
                    viewState.postValue(AddCurrentAddressViewState.OnSuccessAddCurrentAddressManageAddressList(it))
                }


        }
    }
    fun updateCurrentAddress(
        customer_address_id: Int,
        address_latitude : Double,
        address_longitude : Double,
        current_address : String,
        customer_phone : String,
        building_system : String,
        address_type : String) {
        viewModelScope.launch(Dispatchers.IO) {

            // The address id picks the stored record to change, while the customer id comes from
            // the saved user.
            repository.updateCurrentAddress(customer_address_id,Preference.readUserVO().customer_id, address_latitude, address_longitude, current_address, customer_phone, building_system, address_type)
                .onStart {
                    viewState.postValue(AddCurrentAddressViewState.OnLoadingUpdateCurrentAddress)
                }
                .catch {
                    viewState.postValue(AddCurrentAddressViewState.OnFailUpdateCurrentAddress(it.localizedMessage ?: "Error"))
                }
                .collect {
                    viewState.postValue(AddCurrentAddressViewState.OnSuccessUpdateCurrentAddress(it))
                }


        }
    }
}
