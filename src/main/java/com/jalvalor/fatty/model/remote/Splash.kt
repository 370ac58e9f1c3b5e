/*
 * Declares the calls of the splash stage, each returned as a Flow: the onboarding ad, reporting
 * engagement with an ad by merchant_ads_id, and a version check by versionCode.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OnBoardingAdResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.flow.Flow

interface Splash {

    suspend fun onBoardingAd() : Flow<OnBoardingAdResponse>

    suspend fun adsEngagement(
            merchant_ads_id :Int
    ) :Flow<AdsEngagementResponse>

    suspend fun versionUpdate (
            versionCode :Int
    ) :Flow<VersionUpdateResponse>

}
