/*
 * Declares the calls used to place a food order: the customer's address list, a delivery fee for a
 * location, restaurant and item total, the payment methods, and creating the order itself. Each
 * one is a suspend function that returns a Flow, so callers invoke it inside a coroutine and
 * collect the result.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.FoodDeliveryFeeResponse
import com.jalvalor.fatty.network.responses.OrderResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
import kotlinx.coroutines.flow.Flow

interface CreateFoodOrder {

    suspend fun fetchCustomerAddressList (

            customer_id :Int

    ) :Flow<CustomerAddressListResponse>

    suspend fun foodDeliveryFee (
            lat : Double,
            lng : Double,
            restaurant_id :Int,
            item_total_price :Double
    ) : Flow<FoodDeliveryFeeResponse>

    suspend fun fetchPaymentMethod() : Flow<PaymentMethodResponse>

    /**
     * food_list is a single String, so callers must turn the item list into text before calling.
     * Both delivery_fee_origin and delivery_fee are sent, along with the item total and the bill
     * total.
     */
    suspend fun createFoodOrder(
            customer_id :Int,
            restaurant_id :Int,
            order_description :String,
            food_list :String,
            customer_address_id :Int,
            delivery_fee_origin :Double,
            delivery_fee :Double,
            item_total_price :Double,
            bill_total_price :Double,
            customer_address_latitude :Double,
            customer_address_longitude :Double,
            payment_method_id :Int,
            current_address :String,
            customer_address_phone :String

    ) : Flow<OrderResponse>

}
