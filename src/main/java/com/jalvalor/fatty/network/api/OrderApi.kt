/*
 * Declares the Retrofit suspend calls of food checkout. fetchCustomerAddressList and
 * fetchPaymentMethodList supply the choices, foodDeliveryFee prices delivery for a destination, a
 * restaurant and an item total, and createFoodOrder sends the order with both fee values and the
 * totals. Every POST is form-encoded, so each parameter travels as a form field named by its
 * @Field annotation.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.FoodDeliveryFeeResponse
import com.jalvalor.fatty.network.responses.OrderResponse
import com.jalvalor.fatty.network.responses.PaymentMethodResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OrderApi {

    /**
     * Posts customer_id as a form field and gets back that customer's saved addresses, wrapped in
     * a CustomerAddressListResponse.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/list")
    @FormUrlEncoded
    suspend fun fetchCustomerAddressList(
        @Field("customer_id") customer_id: Int
    ) : CustomerAddressListResponse

    /**
     * A plain GET with no fields, which returns the PaymentMethodVO entries; each entry is an id
     * with a nullable name.
     */
    @GET("api/v1/fatty/202221/lashio/main/admin/order/payment/lists")
    suspend fun fetchPaymentMethodList() : PaymentMethodResponse

    /**
     * latitude and longitude are where the food is delivered to.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/orders/delivery_fee")
    @FormUrlEncoded
    suspend fun foodDeliveryFee(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("restaurant_id") restaurant_id: Int,
        @Field("item_total_price") item_total_price: Double
    ) : FoodDeliveryFeeResponse

    /**
     * food_list is the cart as a JSON list of CreateFoodVO.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/orders/store")
    @FormUrlEncoded
    suspend fun createFoodOrder(
        @Field("customer_id") customer_id: Int,
        @Field("restaurant_id") restaurant_id: Int,
        @Field("order_description") order_description: String,
        @Field("food_list") food_list: String,
        @Field("customer_address_id") customer_address_id: Int,
        @Field("delivery_fee_origin") delivery_fee_origin: Double,
        @Field("delivery_fee") delivery_fee: Double,
        @Field("item_total_price") item_total_price: Double,
        @Field("bill_total_price") bill_total_price: Double,
        @Field("customer_address_latitude") customer_address_latitude: Double,
        @Field("customer_address_longitude") customer_address_longitude: Double,
        @Field("payment_method_id") payment_method_id: Int,
        @Field("current_address") current_address: String,
        @Field("customer_address_phone") customer_address_phone: String
    ) : OrderResponse

}
