/*
 * Declares a paged fetch of order history, filtered by order type and date strings, and a call
 * that cancels a food order by its id. Both return Flows.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.FoodOrderCancelResponse
import com.jalvalor.fatty.network.responses.OrderHistoriesResponse
import kotlinx.coroutines.flow.Flow

interface OrderHistories {

    suspend fun fetchOrderHistories (

            customer_id :Int,
            order_type :String,
            date :String,
            page :Int

    ) : Flow<OrderHistoriesResponse>

    suspend fun foodOrderCancel (

            order_id :Int

    ) : Flow<FoodOrderCancelResponse>

}
