package com.jalvalor.fatty.model.vos

/**
 * isSelected is kept on the client only; the server does not send it.
 */
data class AddExtraCoverCostVO(
    var parcel_extra_cover_id: Int = 0,
    var parcel_extra_cover_image: String = "",
    var parcel_extra_cover_price: Int = 0,
    var currency_id: Int = 0,
    var isSelected: Boolean = false,
)
