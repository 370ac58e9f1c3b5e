/*
 * Retrofit interface with one suspending call that posts a customer id as a form field to the
 * logout endpoint and returns LogoutResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.LogoutResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountApi {
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/logout")
    @FormUrlEncoded
    suspend fun logout(@Field("customer_id") customer_id: Int) : LogoutResponse
}
