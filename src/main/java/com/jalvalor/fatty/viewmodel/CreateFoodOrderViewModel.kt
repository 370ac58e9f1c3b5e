/*
 * Backs an order-creation screen by holding the cart, address, payment and fee choices and by
 * running repository flows whose results become CreateFoodOrderViewState values. Every request
 * method follows one pattern: it launches in viewModelScope, collects a repository flow, posts a
 * success state for each emitted value, and posts a failure state with the throwable's localized
 * message if the flow throws. All outcomes share the single viewState LiveData, so observers tell
 * requests apart by state subtype. Because postValue is used, several posts made before the main
 * thread runs may collapse, and only the latest is delivered.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.CreateFoodOrderRepository
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.CreateFoodOrderViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent.inject

class CreateFoodOrderViewModel : ViewModel() {


    /**
     * Resolved lazily from Koin on first access, so a missing definition fails when a request
     * method first runs, not when the ViewModel is built.
     */
    private val repository: CreateFoodOrderRepository by inject(CreateFoodOrderRepository::class.java)

    var viewState = MutableLiveData<CreateFoodOrderViewState>()

    /**
     * Seeded once from Preference.readFoodOrderList() at construction, so later changes to the
     * stored list do not show up here unless the value is set again.
     */
    var cartList = MutableLiveData<List<CreateFoodVO>>(Preference.readFoodOrderList())

    var manageAddressLiveDataList = MutableLiveData<List<CustomerAddressVO>>()

    var addressID: Int = 0

    var lat: Double = 0.0
    var lng: Double = 0.0
    var address: String = ""

    /**
     * Starts at 1, unlike the ID fields around it, which start at 0.
     */
    var paymentMethodID: Int = 1

    var customerAddressPhone: String? = null

    var deliveryFee: Double = 0.0
    var deliveryFeeOrigin: Double = 0.0

    var isActivate = false

    var shouldFetchData = true

    /**
     * Unlike create-order and refresh-fee, this request posts no loading state, only success or
     * failure.
     */
    fun fetchPaymentMethod() {
        viewModelScope.launch {
            repository.fetchPaymentMethod()
                .catch {
                    // catch only sees exceptions from upstream, so an error thrown inside collect
                    // would not reach this branch.
                    viewState.postValue(
                        CreateFoodOrderViewState.OnFailPaymentMethod(
                            it.localizedMessage
                        )
                    )
                }
                .collect {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnSuccessPaymentMethod(
                            it
                        )
                    )
                }
        }
    }

    /**
     * No value is computed here: the arguments are passed to the repository in the same order, so
     * the caller must supply consistent totals and fees.
     */
    fun createFoodOrder(
        customer_id: Int,
        restaurant_id: Int,
        order_description: String,
        food_list: String,
        customer_address_id: Int,
        delivery_fee_origin: Double,
        delivery_fee: Double,
        item_total_price: Double,
        bill_total_price: Double,
        customer_address_latitude: Double,
        customer_address_longitude: Double,
        payment_method_id: Int,
        current_address: String,
        customer_address_phone: String
    ) {

        viewModelScope.launch {
            repository.createFoodOrder(
                customer_id,
                restaurant_id,
                order_description,
                food_list,
                customer_address_id,
                delivery_fee_origin,
                delivery_fee,
                item_total_price,
                bill_total_price,
                customer_address_latitude,
                customer_address_longitude,
                payment_method_id,
                current_address,
                customer_address_phone
            )
                .onStart {
                    // onStart runs before the upstream flow is collected, so the loading state is
                    // posted before the request begins.
                    viewState.postValue(

                        CreateFoodOrderViewState.OnLoadingCreateFoodOrder
                    )
                }
                .catch {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnFailCreateFoodOrder(
                            it.localizedMessage
                        )
                    )
                }
                .collect {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnSuccessCreateFoodOrder(
                            it
                        )
                    )
                }
        }
    }

    var foodAddOn = ""

    var foodAddOnList: List<String> = arrayListOf()

    /**
     * Calls the same repository method as refreshDeliveryFee but posts no loading state and uses
     * its own success and failure types, so an observer can treat the first fee load apart from a
     * refresh.
     */
    fun foodDeliveryFee(
        lat: Double,
        lng: Double,
        restaurantId: Int,
        item_total_price: Double
    ) {
        viewModelScope.launch {
            repository.foodDeliveryFee(lat, lng, restaurantId, item_total_price)
                .catch {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnFailFoodDeliveryFee(
                            it.localizedMessage
                        )
                    )
                }
                .collect {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnSuccessFoodDeliveryFee(
                            it
                        )
                    )

                }
        }
    }

    /**
     * The distinct Refresh states let the UI show a loading indicator for a recalculation without
     * mistaking it for the first fee fetch.
     */
    fun refreshDeliveryFee(
        lat: Double,
        lng: Double,
        restaurantId: Int,
        item_total_price: Double
    ) {
        viewModelScope.launch {
            repository.foodDeliveryFee(lat, lng, restaurantId, item_total_price)
                .onStart {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnLoadingRefreshFoodDeliveryFee
                    )
                }
                .catch {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnFailRefreshFoodDeliveryFee(
                            it.localizedMessage
                        )
                    )
                }
                .collect {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnSuccessRefreshFoodDeliveryFee(
                            it
                        )
                    )
                }
        }
    }

    fun fetchCustomerAddressList() {
        // Runs on Dispatchers.IO because the body reads Preference directly, and postValue is
        // allowed from a background thread. The other methods use viewModelScope's default
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO){
            // The customer ID is read from the stored user at call time, so it follows the
            // currently saved user rather than a value cached in this ViewModel.
            val customer_id = Preference.readUserVO().customer_id
            repository.fetchCustomerAddressList(customer_id)
                .catch {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnFailManageAddressList(
                            it.localizedMessage
                        )
                    )

                }
                .collect {
                    viewState.postValue(
                        CreateFoodOrderViewState.OnSuccessManageAddressList(
                            it
                        )
                    )

                }
        }
    }


}
