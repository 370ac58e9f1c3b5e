/*
 * Defines a closed set of results for three address operations (listing, deleting and setting a
 * default), each with a success state wrapping its response and a failure state holding a message;
 * because it is sealed, a when over it can be exhaustive.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.DefaultAddressResponse
import com.jalvalor.fatty.network.responses.DeleteAddressResponse

sealed class ManageAddressViewState {

    /**
     * Only the list operation has a loading state; delete and default have none.
     */
    object OnLoadingManageAddressList : ManageAddressViewState()

    data class OnSuccessManageAddressList(
        val data: CustomerAddressListResponse
    ) : ManageAddressViewState()

    data class OnFailManageAddressList(val message: String) : ManageAddressViewState()

    data class OnSuccessDeleteAddress(
        val data: DeleteAddressResponse
    ) : ManageAddressViewState()

    data class OnFailDeleteAddress(val message: String) : ManageAddressViewState()

    data class OnSuccessDefaultAddress(
        val data: DefaultAddressResponse
    ) : ManageAddressViewState()

    data class OnFailDefaultAddress(val message: String) : ManageAddressViewState()
}
