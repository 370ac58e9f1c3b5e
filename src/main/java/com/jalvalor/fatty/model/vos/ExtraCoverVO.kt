package com.jalvalor.fatty.model.vos

/**
 * The extra cover chosen for a parcel; extra_cover_id 0 means none.
 */
data class ExtraCoverVO(
    var extra_cover_id: Int = 0,
    var extra_cover_image: String = "",
    var extra_cover_price: Int = 0,
)
