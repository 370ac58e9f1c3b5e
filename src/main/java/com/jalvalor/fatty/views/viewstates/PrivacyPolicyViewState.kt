/*
 * Models the three states of a privacy-policy request: loading, success holding the response, or
 * failure holding a message string.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.PrivacyPolicyResponse

sealed class PrivacyPolicyViewState {
    object OnLoadingPrivacyPolicy: PrivacyPolicyViewState()
    data class OnSuccessPrivacyPolicy(val data: PrivacyPolicyResponse): PrivacyPolicyViewState()
    data class OnFailPrivacyPolicy(val message: String): PrivacyPolicyViewState()
}
