package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.InboxVO

/**
 * One page of notifications; current_page and last_page drive the paging.
 */
data class InboxResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<InboxVO> = emptyList(),
    var current_page: Int = 1,
    var last_page: Int = 1,
)
