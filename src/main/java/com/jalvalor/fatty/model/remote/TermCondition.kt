/*
 * Declares one suspend call with no arguments that yields TermConditionResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.TermConditionResponse
import kotlinx.coroutines.flow.Flow

interface TermCondition {

    suspend fun fetchTermCondition() : Flow<TermConditionResponse>

}
