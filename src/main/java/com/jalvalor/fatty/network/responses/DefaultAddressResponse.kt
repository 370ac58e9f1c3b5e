/*
 * A reply whose data is a list of CustomerAddressVO, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CustomerAddressVO

data class DefaultAddressResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<CustomerAddressVO> = emptyList(),
)
