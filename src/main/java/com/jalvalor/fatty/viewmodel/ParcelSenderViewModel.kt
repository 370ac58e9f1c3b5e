/*
 * Loads state and city data for the parcel sender flow and holds the sender, receiver and note
 * fields a form fills in. fetchStateCity runs the repository flow on the IO dispatcher and reports
 * loading, failure or success through viewState. The other fields are plain mutable state that
 * callers read and write directly.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.ParcelStateCityRepository
import com.jalvalor.fatty.model.vos.StateVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.ParcelStateCityViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent.inject

class ParcelSenderViewModel : ViewModel(){
    /**
     * Resolved lazily through Koin, so the repository is first looked up when fetchStateCity runs.
     */
    private val repository: ParcelStateCityRepository by inject(
        ParcelStateCityRepository::class.java
    )
    var viewState: MutableLiveData<ParcelStateCityViewState> = MutableLiveData()

    var statePosition = 0
    var stateId : Int = 0

    var cityPosition = 0
    var cityId : Int = 0

    var regionId:Int = 2

    fun fetchStateCity() {
        viewModelScope.launch {
            // Because this block runs off the main thread, every update uses postValue, since
            // setValue would throw here.
            withContext(Dispatchers.IO) {
                repository.fetchStateCity()
                    .onStart {
                        viewState.postValue(ParcelStateCityViewState.OnLoadingStateCity)
                    }
                    .catch { error ->
                        viewState.postValue(ParcelStateCityViewState.OnFailStateCity(error.localizedMessage))
                    }
                    .collect {   viewState.postValue(ParcelStateCityViewState.OnSuccessStateCity(it))
                    }

            }
        }
    }

    var stateCityListLiveData = MutableLiveData<List<StateVO>>()

    var fromParceCitylId = 0

    var toParcelCityId = 0

    /**
     * Read once from Preference when the ViewModel is built; later changes to the preference are
     * not picked up unless this is reassigned.
     */
    var userInfoLiveData = MutableLiveData(Preference.readSenderReceiver())

    var senderName = ""
    var senderPhone = ""
    var senderAddress = ""
    var city = ""
    var to_latitude : Double = 0.0
    var to_longitude : Double = 0.0

    var receiverName = ""
    var receiverPhone = ""
    var receiverAddress = ""
    var from_latitude : Double = 0.0
    var from_longitude : Double = 0.0

    var pickupNote = ""
    var dropNote = ""
}
