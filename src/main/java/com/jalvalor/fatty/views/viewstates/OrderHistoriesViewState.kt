/*
 * Sealed states for the order history screen: a loading object, success or failure for fetching
 * histories, and success or failure for cancelling an order, where each failure holds only a
 * message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.FoodOrderCancelResponse
import com.jalvalor.fatty.network.responses.OrderHistoriesResponse

sealed class OrderHistoriesViewState {
    object OnLoadingOrderHistories : OrderHistoriesViewState()
    data class OnSuccessOrderHistories(val data: OrderHistoriesResponse) : OrderHistoriesViewState()
    data class OnFailOrderHistories(val message: String) : OrderHistoriesViewState()

    data class OnSuccessOrderCancel(val data: FoodOrderCancelResponse) : OrderHistoriesViewState()
    data class OnFailOrderCancel(val message: String) : OrderHistoriesViewState()
}
