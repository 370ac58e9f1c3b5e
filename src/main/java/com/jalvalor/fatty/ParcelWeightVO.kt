/*
 * Pairs a parcel weight id with a weight value, both defaulting to zero.
 */
package com.jalvalor.fatty

data class ParcelWeightVO(var parcelWeightId: Int = 0, var parcelWeight: Double = 0.0)
