package com.jalvalor.fatty.model.vos

/**
 * One line of the cart: a food, its quantity, note and chosen add-ons. The cart is sent as a JSON
 * list of these in food_list when the order is created.
 */
data class CreateFoodVO(
    var food_id: Int = 0,
    var food_name: String? = null,
    var food_price: Double = 0.0,
    var food_qty: Int = 0,
    var food_note: String = "",
    var sub_item: List<CreateFoodSubItem> = emptyList(),
)
