/*
 * Loading, success with the UpdateUserInfoResponse, and failure with a message, for updating the
 * user's info.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse

sealed class UpdateUserInfoViewState {
    object OnLoadingUpdateUserInfo : UpdateUserInfoViewState()
    data class OnSuccessUpdateUserInfo(val data: UpdateUserInfoResponse) : UpdateUserInfoViewState()
    data class OnFailUpdateUserInfo(val message: String) : UpdateUserInfoViewState()
}
