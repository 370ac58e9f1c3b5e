/*
 * Contract for logging out a customer by id, with the result delivered as a Flow.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.network.responses.LogoutResponse
import kotlinx.coroutines.flow.Flow

interface Account {
    suspend fun logout(customer_id : Int) : Flow<LogoutResponse>
}
