/*
 * A reply holding one FoodOrderCancelDataVO, which is a non-null empty instance by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.FoodOrderCancelDataVO

data class FoodOrderCancelResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: FoodOrderCancelDataVO = FoodOrderCancelDataVO(),
)
