/*
 * Retrofit interface for the inbox. One call lists notification types, and the other fetches a
 * customer's notifications, filtered by date range and type, one page at a time.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.InboxResponse
import com.jalvalor.fatty.network.responses.NotiTypeListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface InboxApi {
    /**
     * start_date and end_date are sent as plain strings, with no formatting applied here. page
     * defaults to 1, so later pages need an explicit value.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers_notifications")
    @FormUrlEncoded
    suspend fun fetchInboxList(
        @Field("customer_id") customer_id: Int,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("noti_type") noti_type: Int,
        @Field("page") page: Int = 1,
    ) : InboxResponse

    /**
     * Takes no parameters and returns NotiTypeListResponse.
     */
    @GET("api/v1/fatty/202221/lashio/main/admin/customers/notifications/menus")
    suspend fun fetchNotificationTypeList() : NotiTypeListResponse
}
