package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.UpAndDownVO

/**
 * The ad shown on the splash screen.
 */
data class OnBoardingAdResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: UpAndDownVO = UpAndDownVO(),
)
