/*
 * Retrofit interface for app-wide calls: it records an ad engagement, loads onboarding ads and
 * posts the installed version code for a check.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OnBoardingAdResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BaseApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segment in
     * the base URL is dropped, unlike the relative paths below.
     */
    @FormUrlEncoded
    @POST("/api/v2/fatty/customer/make_engagement")
    suspend fun adsEngagement(@Field("merchant_ads_id") merchant_ads_id : Int) : AdsEngagementResponse

    @POST("api/v2/fatty/customer/onboading_page")
    suspend fun onBoardAd(): OnBoardingAdResponse

    /**
     * Posts the integer version_code as a single form field and returns VersionUpdateResponse.
     */
    @POST("api/v1/fatty/main/admin/android/version/check")
    @FormUrlEncoded
    suspend fun versionUpdate(
        @Field("version_code") version_code: Int,
    ) : VersionUpdateResponse
}
