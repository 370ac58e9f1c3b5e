/*
 * The reply to adding a parcel address, holding only a success flag and a message.
 */
package com.jalvalor.fatty.network.responses

data class AddParcelAddressResponse(
    var success: Boolean = false,
    var message: String = "",
)
