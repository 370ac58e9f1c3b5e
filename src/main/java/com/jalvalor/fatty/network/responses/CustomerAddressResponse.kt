/*
 * A reply holding a single CustomerAddressVO, unlike the list replies that use the same type.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CustomerAddressVO

data class CustomerAddressResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: CustomerAddressVO = CustomerAddressVO(),
)
