/*
 * Loads a food order's tracking data and a rider's location from TrackOrderRepository on the IO
 * dispatcher. Each result becomes a TrackFoodOrderViewState posted to viewState. Order and rider
 * requests report through the same LiveData, but each has its own success and failure states.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.jalvalor.fatty.model.repository.TrackOrderRepository
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.views.viewstates.TrackFoodOrderViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class TrackFoodOrderViewModel : ViewModel() {

    /**
     * Resolved by Koin on first use.
     */
    private val repository: TrackOrderRepository by inject(TrackOrderRepository::class.java)

    var viewState = MutableLiveData<TrackFoodOrderViewState>()

    var trackOrderLiveData = MutableLiveData<ActiveOrderVO>()

    /**
     * LatLng(0.0, 0.0) means the place is not known yet.
     */
    var restaurant_latlng = LatLng(0.0, 0.0)
    var customer_latlng = LatLng(0.0, 0.0)
    var rider_latlng = LatLng(0.0, 0.0)

    /**
     * Each call starts a new coroutine, and calls are neither cancelled nor merged, so two quick
     * calls post two sets of states.
     */
    fun trackFoodOrder(order_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // onStart posts loading before the request is made, and a null exception message
            // becomes "Error".
            repository.trackFoodOrder(order_id)
                .onStart { viewState.postValue(TrackFoodOrderViewState.OnLoadingTrackFoodOrder) }
                .catch {
                    viewState.postValue(
                        TrackFoodOrderViewState.OnFailTrackFoodOrder(it.localizedMessage ?: "Error")
                    )
                }
                .collect { viewState.postValue(TrackFoodOrderViewState.OnSuccessTrackFoodOrder(it)) }
        }
    }

    fun fetchRiderLocation(rider_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // There is no loading state here, so each rider fetch leaves the current state shown
            // until a location or a failure is posted.
            repository.fetchRiderLocation(rider_id)
                .catch {
                    viewState.postValue(
                        TrackFoodOrderViewState.OnFailFetchRiderLocationTrackFoodOrder(
                            it.localizedMessage ?: "Error"
                        )
                    )
                }
                .collect { viewState.postValue(TrackFoodOrderViewState.OnSuccessFetchRiderLocation(it)) }
        }
    }
}
