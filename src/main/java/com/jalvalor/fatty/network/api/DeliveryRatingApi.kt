package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.DeliverRatingResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeliveryRatingApi {
    /**
     * rating is sent as given, with no range check here. description is non-null, so pass an empty
     * string when there is no text.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/orders/reviews")
    @FormUrlEncoded
    suspend fun feedbackDeliveryService(
        @Field("order_id") order_id: Int,
        @Field("rating") rating: Int,
        @Field("description") description: String,
    ) : DeliverRatingResponse
}
