/*
 * A serializable latitude and longitude pair; both are nullable and default to 0.0.
 */
package com.jalvalor.fatty.model.vos

import java.io.Serializable

data class FattyLocationModel(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
): Serializable
