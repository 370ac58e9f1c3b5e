package com.jalvalor.fatty.model.vos

/**
 * parcelCover holds a drawable id.
 */
data class ParcelsVO(
    var parcelId: Int = 0,
    var parcelName: String = "",
    var parcelCover: Int = 0,
    var isSelected: Boolean = false
)
