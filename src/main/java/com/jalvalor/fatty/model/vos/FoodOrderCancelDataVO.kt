/*
 * Wraps a nullable RefundVO under the field name response.
 */
package com.jalvalor.fatty.model.vos

data class FoodOrderCancelDataVO(
    var response: RefundVO? = null,
)
