/*
 * Holds an intro title and description, each defaulting to empty.
 */
package com.jalvalor.fatty.model.vos

data class FattyIntroVO(
    var introTitle: String = "",
    var introDesc: String = "",
)
