/*
 * Sends a delivery rating for an order through the injected repository and reports progress to
 * observers as view states. Callers set orderId, rating and description before calling
 * deliveryRating. The resulting flow posts a loading state when it starts, a failure state with
 * the error message if it throws, and a success state for each emitted value.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.DeliveryRatingRepository
import com.jalvalor.fatty.views.viewstates.DeliveryRatingViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class DeliveryRatingViewModel: ViewModel() {
    private val repository: DeliveryRatingRepository by inject(DeliveryRatingRepository::class.java)
    var orderId: Int = 0
    var viewState = MutableLiveData<DeliveryRatingViewState>()
    var rating: Int = 1
    var description: String = ""

    fun deliveryRating() {
        // Runs on the IO dispatcher, so states must go through postValue rather than direct
        // assignment.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.deliveryRating(orderId,rating, description)
            result
                .onStart {
                    viewState.postValue(DeliveryRatingViewState.OnLoadingDeliveryRating)
                }
                .catch { error ->
                    viewState.postValue(DeliveryRatingViewState.OnFailDeliveryRating(error.localizedMessage))
                }
                .collect {
                    viewState.postValue(DeliveryRatingViewState.OnSuccessDeliveryRating(it))
                }
        }
    }

}
