/*
 * Success and failure pairs for three requests: version update, onboarding ad and ad engagement.
 * This set has no loading states, so a screen switching on it only ever receives results or error
 * messages.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OnBoardingAdResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse

sealed class BaseViewState {
    data class OnSuccessVersionUpdate(val data: VersionUpdateResponse) : BaseViewState()
    data class OnFailVersionUpdate(val message: String) : BaseViewState()
    data class OnBoardAdSuccess(val data: OnBoardingAdResponse) : BaseViewState()
    data class OnBoardAdFail(val message: String) : BaseViewState()
    data class AdsEngagementSuccess(val data: AdsEngagementResponse) : BaseViewState()
    data class AdsEngagementFail(val message: String) : BaseViewState()
}
