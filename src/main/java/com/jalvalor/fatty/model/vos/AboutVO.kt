/*
 * Wraps the single about text; a new instance holds an empty string.
 */
package com.jalvalor.fatty.model.vos

data class AboutVO(
    var about: String = "",
)
