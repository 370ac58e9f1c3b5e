/*
 * Posts a version_code form field for the version check and parses the reply into
 * VersionUpdateResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SplashApi {

    @FormUrlEncoded
    @POST("api/v1/fatty/main/admin/android/version/check")
    suspend fun versionUpdate(

        @Field("version_code")version_code: Int

    ):VersionUpdateResponse
}
