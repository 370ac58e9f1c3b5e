/*
 * Drives the parcel details screen through one LiveData of ParcelViewState. Each request runs on
 * the IO dispatcher as a repository flow and posts a loading, success or failure state.
 * fetchParcelTypeList and fetchDeliveryFee both build their estimate with estimateCost, which
 * reads zoneId and extra_cost_id when the request starts, so those fields must be set first.
 * bookParcel turns the stored sender and receiver, the parcel fields and the estimate figures into
 * multipart text parts. States are posted with postValue, so if several arrive before the main
 * thread runs, observers see only the last.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.ParcelRepository
import com.jalvalor.fatty.model.vos.AddExtraCoverCostVO
import com.jalvalor.fatty.model.vos.BookingParcelVO
import com.jalvalor.fatty.model.vos.EstimateCostVO
import com.jalvalor.fatty.model.vos.ExtraCoverVO
import com.jalvalor.fatty.model.vos.ParcelInfoVO
import com.jalvalor.fatty.model.vos.ParcelTypeVO
import com.jalvalor.fatty.model.vos.PicturesVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.ParcelViewState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent.inject

/**
 * The second step of a parcel booking: parcel type, weight, pictures and extra cover, the fee
 * estimate for them, and the booking itself. Sender, receiver and blocks come from the first step,
 * stored in Preference.
 */
class ParcelInfoViewModel : ViewModel() {

    /**
     * Resolved by Koin on first use, not when the view model is built.
     */
    private val repository: ParcelRepository by inject(ParcelRepository::class.java)

    var viewState = MutableLiveData<ParcelViewState>()

    /**
     * Sent to the extra-cover list, the estimate and the booking, and read at the moment each
     * request starts.
     */
    var zoneId: Int = 0

    var parcelTypeListLiveData = MutableLiveData<List<ParcelTypeVO>>()
    var addExtraCoverListLiveData = MutableLiveData<List<AddExtraCoverCostVO>>()
    var deliveryFeeLivieData = MutableLiveData<EstimateCostVO>()
    var parcelInfoLiveData = MutableLiveData<ParcelInfoVO>()

    /**
     * bookParcel sends these as they stand, and they stay 0.0 until assigned.
     */
    var billTotalCost: Double = 0.0
    var delivery_fee: Double = 0.0
    var deliveryFeeCurrency: Double = 0.0
    var extraCoverage: Double = 0.0
    var extraCoverageCurrency: Double = 0.0
    var totalEstimatedCurrency: Double = 0.0
    var exchangeRate: Double = 0.0

    var isActivate = false
    var extraCover = ExtraCoverVO()
    var extra_cost_id: Int = 0

    var parcel_id: Int = 0
    var parcel_type = ""
    var item_qty = ""
    var note = ""
    var weight: Double = 0.0
    /**
     * Sent as the booking's payment method, and it is 1 unless changed before bookParcel.
     */
    var paymentMethodID: Int = 1

    var file: MutableList<File> = mutableListOf()
    var part: MutableList<MultipartBody.Part> = mutableListOf()
    var image: MutableList<MultipartBody.Part> = mutableListOf()
    var imageList: MutableList<PicturesVO> = mutableListOf()

    /**
     * Loads the parcel types, the extra covers of the zone and the first estimate together, and
     * posts them as one state.
     */
    fun fetchParcelTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            // zip pairs the flows by emission, so the combined state comes out once all three have
            // emitted and ends when the shortest one completes.
            repository.fetchParcelType()
                .zip(repository.fetchExtraCoverList(zoneId)) { parcelType, extraCoverCost ->
                    Pair(parcelType, extraCoverCost)
                }
                .zip(estimateCost()) { (parcelType, extraCoverCost), deliverCost ->
                    ParcelViewState.OnSuccessParcelInformation(parcelType, extraCoverCost, deliverCost)
                }
                .onStart { viewState.postValue(ParcelViewState.OnLoadingParcelInformation) }
                .catch {
                    // A failure of any of the three requests yields a single
                    // OnFailParcelInformation, and a null message becomes "Error".
                    viewState.postValue(ParcelViewState.OnFailParcelInformation(it.localizedMessage ?: "Error"))
                }
                .collect { viewState.postValue(it) }
        }
    }

    /**
     * Estimates again, with the extra cover now chosen (extra_cost_id 0 for none).
     */
    fun fetchDeliveryFee() {
        viewModelScope.launch(Dispatchers.IO) {
            // There is no onStart here, so the previous state stays up until the new estimate or
            // its failure is posted.
            estimateCost()
                .catch {
                    viewState.postValue(ParcelViewState.OnFailDeliveryFee(it.localizedMessage ?: "Error"))
                }
                .collect { viewState.postValue(ParcelViewState.OnSuccessDeliveryFee(it)) }
        }
    }

    /**
     * Builds the estimate request from the user's customer type, the from and to cities of the
     * first step, zoneId and extra_cost_id. The arguments are read when this is called, not when
     * the flow is collected.
     */
    private suspend fun estimateCost() = Preference.readSenderReceiver().let { senderReceiver ->
        repository.fetchEstimateCost(
            Preference.readUserVO().customer_type_id,
            senderReceiver.from_parcel_city_id,
            senderReceiver.to_parcel_city_id,
            zoneId,
            extra_cost_id
        )
    }

    /**
     * Books the parcel with the pictures in part and the figures of the latest estimate.
     */
    fun bookParcel(part: List<MultipartBody.Part>) {
        // Everything is read on the calling thread before the coroutine starts, so later changes
        // to the fields do not reach this booking.
        val senderReceiver = Preference.readSenderReceiver()
        // Arguments are positional and must keep BookingParcelVO's order. The part parameter, not
        // the part field, supplies the pictures.
        val bookingParcelVO = BookingParcelVO(
            Preference.readUserVO().customer_id.toPart(),
            senderReceiver.sender_name.toPart(),
            senderReceiver.senderPhone.toPart(),
            senderReceiver.sender_address.toPart(),
            senderReceiver.from_pickup_latitude.toPart(),
            senderReceiver.from_pickup_longitude.toPart(),
            senderReceiver.from_pickup_note.toPart(),
            senderReceiver.receiver_name.toPart(),
            senderReceiver.receiver_phone.toPart(),
            senderReceiver.receiver_address.toPart(),
            senderReceiver.to_drop_latitude.toPart(),
            senderReceiver.to_drop_longitude.toPart(),
            senderReceiver.to_drop_note.toPart(),
            parcel_id.toPart(),
            weight.toPart(),
            note.toPart(),
            extra_cost_id.toPart(),
            item_qty.toPart(),
            part,
            paymentMethodID.toPart(),
            billTotalCost.toPart(),
            zoneId.toPart(),
            senderReceiver.city_id.toPart(),
            delivery_fee.toPart(),
            deliveryFeeCurrency.toPart(),
            extraCoverage.toPart(),
            extraCoverageCurrency.toPart(),
            totalEstimatedCurrency.toPart(),
            exchangeRate.toPart(),
            senderReceiver.from_parcel_city_id.toPart(),
            senderReceiver.to_parcel_city_id.toPart()
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.bookingParcel(bookingParcelVO)
                .onStart { viewState.postValue(ParcelViewState.OnLoadingParcelBooking) }
                .catch {
                    viewState.postValue(ParcelViewState.OnFailParcelBooking(it.localizedMessage ?: "Error"))
                }
                .collect { viewState.postValue(ParcelViewState.OnSuccessParcelBooking(it)) }
        }
    }

    /**
     * Sends any value as its toString in a text/plain body, so weight 2.5 goes as "2.5" and
     * parcel_id 7 as "7".
     */
    private fun Any.toPart(): RequestBody = toString().toRequestBody("text/plain".toMediaTypeOrNull())
}
