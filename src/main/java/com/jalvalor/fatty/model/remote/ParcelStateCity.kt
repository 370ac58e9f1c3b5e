/*
 * Declares one suspend call with no arguments that yields StateCityResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.StateCityResponse
import kotlinx.coroutines.flow.Flow

interface ParcelStateCity {

    suspend fun fetchStateCity():Flow<StateCityResponse>

}
