/*
 * A reply holding the customer as one CustomerVO, which is non-null by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CustomerVO

data class UpdateUserInfoResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: CustomerVO = CustomerVO(),
)
