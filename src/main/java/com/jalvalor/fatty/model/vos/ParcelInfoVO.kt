package com.jalvalor.fatty.model.vos

import java.io.File

/**
 * The second step of a parcel booking, kept while the user moves between screens.
 */
data class ParcelInfoVO(
    var parcel_type_id: Int = 0,
    var parcel_type_name: String = "",
    var weight: Double = 0.0,
    var item_qty: Int = 0,
    var payment_method_id: Int = 0,
    var extra_cover: ExtraCoverVO = ExtraCoverVO(),
    var files: List<File> = emptyList(),
    var note: String = "",
)
