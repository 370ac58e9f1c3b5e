/*
 * Sealed states for a state-and-city lookup: a loading singleton, a success carrying the
 * StateCityResponse, and a failure carrying a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.StateCityResponse

sealed class ParcelStateCityViewState {
    object OnLoadingStateCity : ParcelStateCityViewState()
    data class OnSuccessStateCity(val data: StateCityResponse) : ParcelStateCityViewState()
    data class OnFailStateCity(val message: String) : ParcelStateCityViewState()
}
