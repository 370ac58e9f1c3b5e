/*
 * Fetches the state and city list with a POST that takes no parameters, so Retrofit sends it with
 * an empty body.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.StateCityResponse
import retrofit2.http.POST

interface ParcelStateCityApi {
    @POST("api/v1/fatty/202221/lashio/main/admin/parcels/states")
    suspend fun fetchStateCityList():StateCityResponse
}
