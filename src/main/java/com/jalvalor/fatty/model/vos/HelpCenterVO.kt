/*
 * One help contact: a nullable type and a phone number.
 */
package com.jalvalor.fatty.model.vos

data class HelpCenterVO(
    var type: String? = null,
    var phone: String = "",
)
