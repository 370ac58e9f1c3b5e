/*
 * Terms and conditions text held in body, an empty string by default.
 */
package com.jalvalor.fatty.model.vos

data class TermAndConditionVO(
    var body: String = "",
)
