/*
 * A reply with only a success flag and a message, and no data.
 */
package com.jalvalor.fatty.network.responses

data class DeleteParcelAddressResponse(
    var success: Boolean = false,
    var message: String = "",
)
