package com.jalvalor.fatty.model.vos

/**
 * Like RestaurantVO, with an order code where that has a price. parcelCover holds a drawable id.
 */
data class ParcelVO(
    var parcelId: Int,
    var restaurantName: String,
    var restaurantLocation: String,
    var orderDate: String,
    var orderCode: String,
    var parcelCover: Int
)
