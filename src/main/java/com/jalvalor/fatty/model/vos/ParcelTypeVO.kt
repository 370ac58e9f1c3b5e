package com.jalvalor.fatty.model.vos

/**
 * isSelected is kept on the client only.
 */
data class ParcelTypeVO(
    var parcel_type_id: Int = 0,
    var parcel_type_name: String = "",
    var parcel_type_image: String? = null,
    var isSelected: Boolean = false,
)
