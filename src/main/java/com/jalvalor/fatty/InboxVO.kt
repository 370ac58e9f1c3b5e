/*
 * Holds one inbox entry: numeric id (default zero), date text and description.
 */
package com.jalvalor.fatty

data class InboxVO(var inboxId: Int = 0, var inboxDate: String, var inboxDesc: String)
