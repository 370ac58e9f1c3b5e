/*
 * Retrofit interface with one suspending GET that loads support-center data into
 * HelpCenterResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.HelpCenterResponse
import retrofit2.http.GET

interface HelpApi {
    @GET("api/v1/fatty/202221/lashio/main/admin/application/support_centers")
    suspend fun fetchHelpCenter(): HelpCenterResponse
}
