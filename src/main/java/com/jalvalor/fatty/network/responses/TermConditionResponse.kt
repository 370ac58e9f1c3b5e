/*
 * A reply holding one TermAndConditionVO, whose body text is empty by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.TermAndConditionVO

data class TermConditionResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: TermAndConditionVO = TermAndConditionVO(),
)
