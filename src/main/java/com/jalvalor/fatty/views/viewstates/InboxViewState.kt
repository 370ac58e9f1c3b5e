/*
 * Loading, success and failure for the inbox, plus success and failure for the notification type
 * list, which has no loading state.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.InboxResponse
import com.jalvalor.fatty.network.responses.NotiTypeListResponse

sealed class InboxViewState {
    object OnLoadingInbox : InboxViewState()
    data class OnSuccessInbox(val data: InboxResponse) : InboxViewState()
    data class OnFailInbox(val message: String) : InboxViewState()
    data class OnSuccessNotificationTypeList(val data: NotiTypeListResponse) : InboxViewState()
    data class OnFailNotificationTypeList(val message: String) : InboxViewState()
}
