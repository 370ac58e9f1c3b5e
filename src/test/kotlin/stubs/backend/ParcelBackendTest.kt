/*
 * One test logs a customer in, stores a sender and receiver in the app's preferences, and drives
 * ParcelInfoViewModel through fetchParcelTypeList and then bookParcel, waiting on its view state
 * after each call. The booked order is tracked before and after the server clock moves on ninety
 * seconds, and the uploaded photo bytes are fetched back from the server.
 */
package stubs.backend

import android.app.Application
import com.jalvalor.fatty.model.repository.TrackParcelRepository
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.viewmodel.ParcelInfoViewModel
import com.jalvalor.fatty.views.viewstates.ParcelViewState
import java.io.File
import java.net.URL
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parcel estimated, booked and tracked, through the app's parcel view model and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelBackendTest {
    private val app = BackendApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theParcelIsChargedAsEstimatedFromItsBlocksAndGoesItsCourse() {
        app.logIn("09250000999")
        Preference.writeSenderReceiver(
            ParcelSenderReceiverVO(
                sender_name = "Aung", senderPhone = "0911", sender_address = "Market", from_pickup_latitude = 22.937,
                from_pickup_longitude = 97.748, receiver_name = "Hla", receiver_phone = "0922", receiver_address = "Clinic",
                to_drop_latitude = 22.948, to_drop_longitude = 97.74, state_id = 1, city_id = 1, from_parcel_city_id = 1,
                to_parcel_city_id = 3,
            )
        )
        val viewModel = ParcelInfoViewModel().apply { zoneId = 1; parcel_id = 1; item_qty = "2"; weight = 2.5; extra_cost_id = 2 }

        viewModel.fetchParcelTypeList()
        val information = awaitValue(viewModel.viewState) { it !is ParcelViewState.OnLoadingParcelInformation }
            as ParcelViewState.OnSuccessParcelInformation
        val estimate = information.deliverCost.data.estimated_cost
        viewModel.billTotalCost = estimate.total_estimated
        val photo = MultipartBody.Part.createFormData("parcel_image_list[]", "box.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        viewModel.bookParcel(listOf(photo))
        val booked = (awaitValue(viewModel.viewState) { it is ParcelViewState.OnSuccessParcelBooking || it is ParcelViewState.OnFailParcelBooking }
            as ParcelViewState.OnSuccessParcelBooking).data.data
        val tracking = repository<TrackParcelRepository>()
        val pending = answer { tracking.trackParcelOrder(booked.order_id) }.data
        app.clock.passMinutes(1.5)
        val accepted = answer { tracking.trackParcelOrder(booked.order_id) }.data

        // about 1.5 km from block to block: 1500 + 2 started km x 200, and the 1000 extra cover
        assertEquals(1900.0 to 2900.0, estimate.delivery_fee to estimate.total_estimated)
        assertEquals(listOf(500, 1000), information.extraCoverCost.data.map { it.parcel_extra_cover_price })
        assertEquals(2900.0, booked.bill_total_price, 0.0)
        assertEquals(listOf("parcel_${booked.order_id}_1.jpg"), booked.parcel_images.map { it.parcel_image })
        // The photo is served back as sent; any other picture is the placeholder.
        val served = { path: String -> URL(app.server.baseUrl + "uploads/" + path).readBytes().toList() }
        assertEquals(listOf<Byte>(1, 2, 3), served("parcel/parcel_image/parcel_${booked.order_id}_1.jpg"))
        assertEquals(File("stubs/backend/placeholder.png").readBytes().toList(), served("restaurant/restaurant_1.png"))
        assertEquals(11 to null, pending.order_status.order_status_id to pending.rider)
        assertEquals(12, accepted.order_status.order_status_id)
        assertFalse(accepted.rider == null)
    }
}
