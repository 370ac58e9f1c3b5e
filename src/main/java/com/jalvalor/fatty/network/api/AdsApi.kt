/*
 * Retrofit interface with one suspending POST that has no body and returns OnBoardingAdResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.OnBoardingAdResponse
import retrofit2.http.POST

interface AdsApi {
    @POST("api/v2/fatty/customer/onboading_page")
    suspend fun onBoardAd(): OnBoardingAdResponse
}
