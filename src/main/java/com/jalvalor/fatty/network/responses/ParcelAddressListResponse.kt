/*
 * A reply listing ParcelAddressVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.ParcelAddressVO

data class ParcelAddressListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<ParcelAddressVO> = emptyList(),
)
