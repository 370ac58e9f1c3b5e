package com.jalvalor.fatty.model.vos

/**
 * picCover holds a drawable resource id.
 */
data class AddPicturesVO(
    var picId: Int = 0,
    var picCover: Int = 0,
)
