/*
 * Holds a restaurant's id, name and cover; every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.jalvalor.fatty.model.vos

data class RestaurantsVO(
    var restId : Int = 0,
    var restName : String = "",
    var restCover : Int = 0
)
