/*
 * A reply with a success flag, a message and one AboutVO.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.AboutVO

data class AboutResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: AboutVO = AboutVO(),
)
