/*
 * Loads a parcel order's tracking data and a rider's location from TrackParcelRepository on the IO
 * dispatcher and posts the outcome as TrackParcelOrderViewState. The order request announces
 * loading first, while the rider request only reports success or failure.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.jalvalor.fatty.model.repository.TrackParcelRepository
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.views.viewstates.TrackParcelOrderViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class TrackParcelOrderViewModel : ViewModel() {

    /**
     * Koin resolves it lazily, on first access.
     */
    private val repository: TrackParcelRepository by inject(TrackParcelRepository::class.java)

    var viewState = MutableLiveData<TrackParcelOrderViewState>()

    var trackParcelOrderLiveData = MutableLiveData<ActiveOrderVO>()

    /**
     * LatLng(0.0, 0.0) means the place is not known yet.
     */
    var customer_latlng = LatLng(0.0, 0.0)
    var rider_latlng = LatLng(0.0, 0.0)
    var destination_latlng = LatLng(0.0, 0.0)

    /**
     * Every call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun trackParcelOrder(order_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures of the repository flow turn into OnFailTrackParcelOrder with the message,
            // or "Error" if it has none.
            repository.trackParcelOrder(order_id)
                .onStart { viewState.postValue(TrackParcelOrderViewState.OnLoadingTrackParcelOrder) }
                .catch {
                    viewState.postValue(
                        TrackParcelOrderViewState.OnFailTrackParcelOrder(it.localizedMessage ?: "Error")
                    )
                }
                .collect { viewState.postValue(TrackParcelOrderViewState.OnSuccessTrackParcelOrder(it)) }
        }
    }

    fun fetchRiderLocation(rider_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without onStart, the last state stays shown until the location or its failure is
            // posted.
            repository.fetchRiderLocation(rider_id)
                .catch {
                    viewState.postValue(
                        TrackParcelOrderViewState.OnFailFetchRiderLocation(it.localizedMessage ?: "Error")
                    )
                }
                .collect { viewState.postValue(TrackParcelOrderViewState.OnSuccessFetchRiderLocation(it)) }
        }
    }
}
