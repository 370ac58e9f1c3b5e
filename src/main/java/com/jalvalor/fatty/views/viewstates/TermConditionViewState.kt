/*
 * Loading, success with the TermConditionResponse, and failure with a message, for the terms and
 * conditions request.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.TermConditionResponse

sealed class TermConditionViewState {
    object OnLoadingTermCondition : TermConditionViewState()
    data class OnSuccessTermCondition(val data: TermConditionResponse) : TermConditionViewState()
    data class OnFailTermCondition(val message: String) : TermConditionViewState()
}
