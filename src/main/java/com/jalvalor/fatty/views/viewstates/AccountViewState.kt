/*
 * Loading, success with the LogoutResponse, and failure with a message: the three states of a
 * logout request.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.LogoutResponse

sealed class AccountViewState {
    object OnLoadingLogout : AccountViewState()
    data class OnSuccessLogout(val data: LogoutResponse) : AccountViewState()
    data class OnFailLogout(val message: String) : AccountViewState()
}
