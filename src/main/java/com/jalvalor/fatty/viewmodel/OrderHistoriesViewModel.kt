/*
 * Loads a customer's order histories and cancels food orders, reporting both through one LiveData
 * of OrderHistoriesViewState values. The history request takes its filters from the mutable type,
 * date and currentPage fields, which callers set before calling fetchOrderHistories; date starts
 * as today's date. Each operation launches in viewModelScope on the IO dispatcher and turns the
 * repository flow into loading, success or failure states.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

class OrderHistoriesViewModel : ViewModel() {
    var loading = false
    var total: Double = 0.0

    /**
     * Koin resolves this lazily on first use, so the repository binding must be registered before
     * the first fetch or cancel.
     */
    private val repository: OrderHistoriesRepository by KoinJavaComponent.inject(OrderHistoriesRepository::class.java)
    var viewState = MutableLiveData<OrderHistoriesViewState>()

    var orderHistoriesList: MutableList<ActiveOrderVO> = mutableListOf()
    var pastOrderHistoriesList: MutableList<ActiveOrderVO> = mutableListOf()

    var parcelOrderHistoriesList: MutableList<ActiveOrderVO> = mutableListOf()
    var parcelPastOrderHistoriesList: MutableList<ActiveOrderVO> = mutableListOf()

    /**
     * type, date and currentPage are read only when fetchOrderHistories launches, so set them
     * before each call.
     */
    var type = "food"
    var date = ""
    var currentPage = 1
    var lastPage = 1

    var foodOrderList: MutableList<List<ActiveOrderVO>> = mutableListOf()
    var parcelOrderList: MutableList<List<ActiveOrderVO>> = mutableListOf()

    init {
        getCurrentDate()
    }

    fun getCurrentDate() {
        // Day first: the 5th of March becomes "05-03-" plus the four-digit year; Locale.US keeps
        // the digits ASCII on any device locale.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        date = sdf.format(Date())
    }

    fun fetchOrderHistories() {
        // Both calls run on Dispatchers.IO, so states go out with postValue; setValue off the
        // main thread would throw. postValue keeps only the latest value not yet delivered, so
        // each history is handed over on the main thread: a food history answering right after
        // a parcel one would otherwise drop the parcel list.
        viewModelScope.launch(Dispatchers.IO) {
            // The customer id is read on every launch rather than cached in the ViewModel.
            val user_id = Preference.readUserVO().customer_id

            repository.fetchOrderHistories(user_id, type, date, currentPage)
                .onStart {
                    viewState.postValue(
                        OrderHistoriesViewState.OnLoadingOrderHistories
                    )
                }
                .catch {
                    viewState.postValue(
                        OrderHistoriesViewState.OnFailOrderHistories(it.localizedMessage)
                    )
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        viewState.value = OrderHistoriesViewState.OnSuccessOrderHistories(it)
                    }
                }
        }
    }

    fun foodOrderCancelByCustomer(order_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            // Cancellation emits no loading state, unlike the history fetch; each emitted value
            // goes unchanged into OnSuccessOrderCancel.
            repository.foodOrderCancel(order_id)
                .catch {
                    viewState.postValue(
                        OrderHistoriesViewState.OnFailOrderCancel(it.localizedMessage)
                    )
                }
                .collect {
                    viewState.postValue(
                        OrderHistoriesViewState.OnSuccessOrderCancel(it)
                    )
                }
        }
    }


}
