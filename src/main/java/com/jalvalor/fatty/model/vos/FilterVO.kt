/*
 * Pairs a dish id with its display name; neither field has a default.
 */
package com.jalvalor.fatty.model.vos

data class FilterVO(
    var dish_id: Int,
    var dishesName: String
)
