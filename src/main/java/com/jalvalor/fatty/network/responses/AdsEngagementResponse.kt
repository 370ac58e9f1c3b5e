/*
 * The reply to an ads engagement report, holding only success and message.
 */
package com.jalvalor.fatty.network.responses

data class AdsEngagementResponse(
    var success: Boolean = false,
    var message: String = "",
)
