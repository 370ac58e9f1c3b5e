/*
 * The reply to logging out, holding only success and message.
 */
package com.jalvalor.fatty.network.responses

data class LogoutResponse(
    var success: Boolean = false,
    var message: String = "",
)
