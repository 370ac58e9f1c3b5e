/*
 * A reply carrying a CustomerAddressVO list, empty by default, next to success and message.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CustomerAddressVO

data class DeleteAddressResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<CustomerAddressVO> = emptyList(),
)
