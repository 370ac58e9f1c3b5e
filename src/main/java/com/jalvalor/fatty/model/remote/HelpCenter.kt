/*
 * Declares one suspend call with no arguments that yields HelpCenterResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.HelpCenterResponse
import kotlinx.coroutines.flow.Flow

interface HelpCenter {

    suspend fun fetchHelpCenter() : Flow<HelpCenterResponse>

}
