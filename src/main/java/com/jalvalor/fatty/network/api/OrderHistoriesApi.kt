/*
 * Retrofit interface for order history. It pages through a customer's orders filtered by type and
 * date, and cancels a food order by its id.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.FoodOrderCancelResponse
import com.jalvalor.fatty.network.responses.OrderHistoriesResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderHistoriesApi {

    /**
     * page has no default here, unlike in InboxApi, so every call names a page. order_type and
     * date are sent as plain strings.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/orders/all_lists")
    @FormUrlEncoded
    suspend fun fetchOrderHistories(
        @Field("customer_id") customer_id: Int,
        @Field("order_type") order_type: String,
        @Field("date") date: String,
        @Field("page") page: Int
    ) : OrderHistoriesResponse

    /**
     * Posts only order_id, to a v1 path, while the listing call uses a v2 path.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/orders/cancel")
    @FormUrlEncoded
    suspend fun foodOrderCancel(
        @Field("order_id") order_id: Int,
    ) : FoodOrderCancelResponse


}
