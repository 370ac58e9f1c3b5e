/*
 * Holds one parcel image string, which is null by default.
 */
package com.jalvalor.fatty.model.vos

data class ParcelImage(
    var parcel_image: String? = null,
)
