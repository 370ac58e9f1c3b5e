/*
 * Loading, success with the TutorialResponse, and failure with a message, for the tutorial
 * request.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.TutorialResponse

sealed class TutorialViewState {
    object OnLoadingTutorial : TutorialViewState()
    data class OnSuccessTutorial(val data: TutorialResponse) : TutorialViewState()
    data class OnFailTutorial(val message: String) : TutorialViewState()
}
