/*
 * Loading, success with the parsed AboutResponse, and failure with a message: the three states of
 * the about request.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AboutResponse

sealed class AboutViewState {
    object OnLoadingAbout : AboutViewState()
    data class OnSuccessAbout(val data: AboutResponse) : AboutViewState()
    data class OnFailAbout(val message: String) : AboutViewState()
}
