/*
 * A menu's id and name; the id defaults to 0 and the name to empty.
 */
package com.jalvalor.fatty.model.vos

data class MenuByRestaurantVO(
    var menuId: Int = 0,
    var menuName: String = ""
)
