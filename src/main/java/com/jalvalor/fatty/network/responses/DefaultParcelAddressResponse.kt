/*
 * A reply with only a success flag and a message, and no data field.
 */
package com.jalvalor.fatty.network.responses

data class DefaultParcelAddressResponse(
    var success: Boolean = false,
    var message: String = "",
)
