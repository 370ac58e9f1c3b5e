/*
 * Wraps a single language name, defaulting to an empty string.
 */
package com.jalvalor.fatty

data class LanguageVO(var languageName: String = "")
