/*
 * Loading, success with the HelpCenterResponse, and failure with a message, for the help center
 * request.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.HelpCenterResponse

sealed class HelpCenterViewState {
    object OnLoadingHelpCenter : HelpCenterViewState()
    data class OnSuccessHelpCenter(val data: HelpCenterResponse) : HelpCenterViewState()
    data class OnFailHelpCenter(val message: String) : HelpCenterViewState()
}
