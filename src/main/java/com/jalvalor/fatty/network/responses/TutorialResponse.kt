/*
 * A reply listing TutorialVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.TutorialVO

data class TutorialResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<TutorialVO> = emptyList(),
)
