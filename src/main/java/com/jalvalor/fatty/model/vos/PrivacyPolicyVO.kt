/*
 * Privacy policy text held in body, an empty string by default.
 */
package com.jalvalor.fatty.model.vos

data class PrivacyPolicyVO(
    var body: String = "",
)
