/*
 * Models the states for choosing a parcel region as a closed set: loading, region data loaded or
 * failed, and address list loaded or failed, each result carrying its response or error message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.ParcelAvailableRegionResponse

sealed class ChooseParcelAvailableRegionViewState {
    /**
     * A singleton because loading carries no data; the address list results have no matching
     * loading state.
     */
    object OnLoadingParcelAvailableRegion: ChooseParcelAvailableRegionViewState()
    data class OnSuccessParcelAvailableRegion(val data: ParcelAvailableRegionResponse): ChooseParcelAvailableRegionViewState()
    data class OnFailParcelAvailableRegion(val message: String): ChooseParcelAvailableRegionViewState()
    data class OnSuccessManageAddressList(val data: CustomerAddressListResponse): ChooseParcelAvailableRegionViewState()
    data class OnFailManageAddressList(val message: String): ChooseParcelAvailableRegionViewState()
}
