/*
 * Posts the whole CustomerVO as the request body, serialized by the Retrofit converter in use,
 * with the device id sent in a device_id header.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UpdateUserInfoApi {

    @POST("api/v1/fatty/202221/lashio/main/admin/customers/update")
    suspend fun updateUserInfo(
        @Header("device_id")device_id:  String,
        @Body customerVO: CustomerVO
    ):UpdateUserInfoResponse
}
