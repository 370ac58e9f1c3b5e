package com.jalvalor.fatty.network.responses

/**
 * is_force_update true means this version can no longer be used; link is where to update.
 */
data class VersionUpdateResponse(
    var success: Boolean = false,
    var message: String = "",
    var is_force_update: Boolean = false,
    var link: String = "",
)
