/*
 * Loading, success and failure states for two requests, adding and updating the current address.
 * Each success carries a CustomerAddressResponse and each failure a message.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CustomerAddressResponse

sealed class AddCurrentAddressViewState {
    object OnLoadingAddCurrentAddress : AddCurrentAddressViewState()
    data class OnSuccessAddCurrentAddressManageAddressList(val data: CustomerAddressResponse) : AddCurrentAddressViewState()
    data class OnFailAddCurrentAddress(val message: String) : AddCurrentAddressViewState()
    object OnLoadingUpdateCurrentAddress : AddCurrentAddressViewState()
    data class OnSuccessUpdateCurrentAddress(val data: CustomerAddressResponse) : AddCurrentAddressViewState()
    data class OnFailUpdateCurrentAddress(val message: String) : AddCurrentAddressViewState()
}
