/*
 * Declares one suspend call that yields AboutResponse values through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AboutResponse
import kotlinx.coroutines.flow.Flow

interface About {

    suspend fun fetchAbout() : Flow<AboutResponse>

}
