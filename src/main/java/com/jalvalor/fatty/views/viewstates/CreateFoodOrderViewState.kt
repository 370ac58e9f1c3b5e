/*
 * Models each outcome the food-order screen can receive for payment methods, order creation,
 * delivery fee lookup and refresh, and the address list. Success cases wrap the matching network
 * response, failures carry only a message, and loading cases are data-free singletons; being
 * sealed, a `when` over it can be exhaustive.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.FoodDeliveryFeeResponse
import com.jalvalor.fatty.network.responses.OrderResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse

sealed class CreateFoodOrderViewState {

    data class OnSuccessPaymentMethod(val data: PaymentMethodResponse) : CreateFoodOrderViewState()

    data class OnFailPaymentMethod(val message: String) : CreateFoodOrderViewState()

    /**
     * Only order creation and fee refresh have a loading state.
     */
    object OnLoadingCreateFoodOrder : CreateFoodOrderViewState()

    data class OnSuccessCreateFoodOrder(val data: OrderResponse) : CreateFoodOrderViewState()

    data class OnFailCreateFoodOrder(val message: String) : CreateFoodOrderViewState()

    data class OnSuccessFoodDeliveryFee(val data: FoodDeliveryFeeResponse) : CreateFoodOrderViewState()

    data class OnFailFoodDeliveryFee(val message: String) : CreateFoodOrderViewState()

    object OnLoadingRefreshFoodDeliveryFee : CreateFoodOrderViewState()

    /**
     * Kept apart from OnSuccessFoodDeliveryFee despite the same response type, so observers can
     * tell a refresh from the first fetch.
     */
    data class OnSuccessRefreshFoodDeliveryFee(val data: FoodDeliveryFeeResponse) : CreateFoodOrderViewState()

    data class OnFailRefreshFoodDeliveryFee(val message: String) : CreateFoodOrderViewState()

    data class OnSuccessManageAddressList(val data: CustomerAddressListResponse) : CreateFoodOrderViewState()

    data class OnFailManageAddressList(val message: String) : CreateFoodOrderViewState()
}
