/*
 * A reply listing NotiTypeVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.NotiTypeVO

data class NotiTypeListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<NotiTypeVO> = emptyList(),
)
