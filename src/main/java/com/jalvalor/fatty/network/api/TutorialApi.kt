/*
 * Fetches the app tutorials with a parameterless GET, parsed into TutorialResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.TutorialResponse
import retrofit2.http.GET

interface TutorialApi {

    @GET("api/v1/fatty/202221/lashio/main/admin/application/tutorials")
    suspend fun fetchTutorial():TutorialResponse
}
