/*
 * A reply holding one PrivacyPolicyVO, whose body is an empty string by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.PrivacyPolicyVO

data class PrivacyPolicyResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: PrivacyPolicyVO = PrivacyPolicyVO(),
)
