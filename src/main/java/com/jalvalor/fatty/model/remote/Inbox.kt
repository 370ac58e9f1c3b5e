/*
 * Declares a paged inbox fetch and a fetch of the notification type list, both returned as Flows.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.InboxResponse
import com.jalvalor.fatty.network.responses.NotiTypeListResponse
import kotlinx.coroutines.flow.Flow

interface Inbox {

    /**
     * The start and end dates are plain Strings, so callers must format them before passing them
     * in.
     */
    suspend fun fetchInbox (

            customerId :Int,
            startDate :String,
            endDate :String,
            notiType :Int,
            page :Int

    ) :Flow<InboxResponse>

    suspend fun fetchNotificationTypeList () :Flow<NotiTypeListResponse>

}
