/*
 * A chat message between two user ids for an order; sentAt defaults to the creation time in epoch
 * milliseconds.
 */
package com.jalvalor.fatty.model.vos

data class FattyMessage(
    val messageText : String = "",
    val fromUserId : String = "",
    val toUserId : String = "",
    val orderId : String = "",
    val channel : String = "",
    val sentAt : Long = System.currentTimeMillis(),
)
