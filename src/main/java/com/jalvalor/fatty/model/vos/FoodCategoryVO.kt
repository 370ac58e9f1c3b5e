/*
 * A food category with an id, a name and an Int image field that is filled with drawable ids.
 */
package com.jalvalor.fatty.model.vos

data class FoodCategoryVO(
    var foodCategoryId: Int,
    var foodCategoryName: String,
    var foodCategoryUrl:Int,
)
