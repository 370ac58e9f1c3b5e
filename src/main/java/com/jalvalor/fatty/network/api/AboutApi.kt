/*
 * Retrofit interface with one suspending GET request whose JSON reply is parsed into
 * AboutResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AboutResponse
import retrofit2.http.GET

interface AboutApi {
    @GET("api/v1/fatty/202221/lashio/main/admin/application/abouts")
    suspend fun fetchAbout(): AboutResponse
}
