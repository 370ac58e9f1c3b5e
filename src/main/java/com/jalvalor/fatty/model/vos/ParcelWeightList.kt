package com.jalvalor.fatty.model.vos

import com.jalvalor.fatty.ParcelWeightVO

/**
 * The weights a parcel can be booked with, in kilograms. Ids follow list order, and every call
 * returns the same order, so a spinner position indexes a fresh list.
 */
fun getParcelWeightList(): List<ParcelWeightVO> =
    listOf(1.0, 2.0, 3.0, 5.0, 10.0, 15.0, 20.0).mapIndexed { index, weight ->
        ParcelWeightVO(index, weight)
    }
