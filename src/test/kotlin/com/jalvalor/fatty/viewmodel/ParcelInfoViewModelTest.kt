/*
 * Runs ParcelInfoViewModel against a LocalServer started with the parcel module. Canned JSON
 * answers are registered for each path, and the view model's LiveData is polled while the main
 * looper runs. The request bodies the server recorded are then checked. The user and the
 * sender/receiver stored in Preference feed the requests, so setUp writes them before any call.
 * The app and server are stopped after each test.
 */
package com.jalvalor.fatty.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import com.jalvalor.fatty.network.LocalServer
import com.jalvalor.fatty.network.startApp
import com.jalvalor.fatty.network.stopApp
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.modules.parcelInfoModule
import com.jalvalor.fatty.views.viewstates.ParcelViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The parcel details step: one state from three requests, and a booking sent under the API's part names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelInfoViewModelTest {
    /**
     * This prefix is shared by the type list, the extra-cover list and the booking; the estimate
     * sits under a different path.
     */
    private val parcels = "api/v1/fatty/202221/lashio/main/admin/customers/parcels/"
    private val estimate = "api/v2/fatty/202221/lashio/main/admin/customers/parcels/orders/total_estimate"
    /**
     * Set in setUp; the tests register answers on it and read back the recorded body for each
     * path.
     */
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = startApp(parcelInfoModule)
        // customer_type_id 2 must reappear in the estimate body.
        Preference.writeUserVO(CustomerVO(customer_id = 7, customer_type_id = 2))
        // The from and to parcel cities 4 and 6 reappear as from_block_id and to_block_id in the
        // estimate. The names and phones reappear as booking parts.
        Preference.writeSenderReceiver(
            ParcelSenderReceiverVO(
                sender_name = "Aung", senderPhone = "0911", receiver_name = "Hla", receiver_phone = "0922",
                state_id = 1, city_id = 5, from_parcel_city_id = 4, to_parcel_city_id = 6
            )
        )
        // Both tests get this estimate answer; 3500.0 is what the success state must carry.
        server.answer(estimate, """{"success":true,"data":{"estimated_cost":{"total_estimated":3500.0,"currency_id":1}}}""")
    }

    @After
    fun tearDown() = stopApp(server)

    /**
     * Polls until done accepts the current value. A null value simply keeps the loop waiting.
     * After ten seconds it fails, with the last value in the message.
     */
    private fun <T> awaitValue(liveData: LiveData<T>, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // idle runs tasks already posted to the main thread. Answers come in on other threads,
            // so the loop sleeps between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { if (done(it)) return it }
            check(System.currentTimeMillis() < deadline) { "still ${liveData.value}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun postsTypesCoversAndTheEstimateForTheChosenBlocksAsOneState() {
        server.answer(parcels + "type/list", """{"success":true,"data":[{"parcel_type_id":3,"parcel_type_name":"Documents"}]}""")
        server.answer(parcels + "extra/list", """{"success":true,"data":[{"parcel_extra_cover_id":2,"parcel_extra_cover_price":1000}]}""")
        // zoneId is set before the fetch and becomes zone_id=1 in the estimate body.
        val viewModel = ParcelInfoViewModel().apply { zoneId = 1 }

        viewModel.fetchParcelTypeList()

        // Waits until the state is no longer loading. Any state other than success then fails the
        // cast.
        val state = awaitValue(viewModel.viewState) { it !is ParcelViewState.OnLoadingParcelInformation }
            as ParcelViewState.OnSuccessParcelInformation
        assertEquals("Documents", state.parcelType.data.single().parcel_type_name)
        assertEquals(1000, state.extraCoverCost.data.single().parcel_extra_cover_price)
        assertEquals(3500.0, state.deliverCost.data.estimated_cost.total_estimated, 0.0)
        // The whole body is compared, so both field order and values count. Values 4 and 6 come
        // from the stored cities, 5 and 1 from the city and state, and the cover is 0 because none
        // was chosen.
        assertEquals(
            "customer_type_id=2&from_block_id=4&to_block_id=6&city_id=5&state_id=1&zone_id=1&parcel_extra_cover_id=0",
            server.requests[estimate]
        )
    }

    @Test
    fun booksWithTheStoredSenderAndReceiverUnderTheApisPartNames() {
        server.answer(parcels + "orders/store", """{"success":true,"data":{"customer_order_id":"P-0042"}}""")
        // Each value set here must reappear as a part: parcel_id as parcel_type_id 3,
        // extra_cost_id as parcel_extra_cover_id 2, and billTotalCost as "3500.0".
        val viewModel = ParcelInfoViewModel().apply {
            zoneId = 1; parcel_id = 3; item_qty = "2"; extra_cost_id = 2; billTotalCost = 3500.0
        }

        viewModel.bookParcel(emptyList())

        val state = awaitValue(viewModel.viewState) { it !is ParcelViewState.OnLoadingParcelBooking }
            as ParcelViewState.OnSuccessParcelBooking
        assertEquals("P-0042", state.data.data.customer_order_id)
        // Splits the multipart body into parts. It takes the name from each part's header line,
        // skips any further header lines and the blank line, then takes the value up to the next
        // CRLF. For example, name="item_qty" followed by CRLF, a blank line and 2 gives item_qty
        // to "2". Duplicate names keep only their last value.
        val parts = Regex("name=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)\r\n")
            .findAll(server.requests.getValue(parcels + "orders/store")).associate { it.groupValues[1] to it.groupValues[2] }
        assertEquals("7", parts["customer_id"])
        assertEquals("Aung", parts["from_sender_name"])
        assertEquals("0911", parts["from_sender_phone"])
        assertEquals("Hla", parts["to_recipent_name"])
        assertEquals("0922", parts["to_recipent_phone"])
        assertEquals("3", parts["parcel_type_id"])
        assertEquals("2", parts["item_qty"])
        assertEquals("2", parts["parcel_extra_cover_id"])
        assertEquals("3500.0", parts["bill_total_price"])
        assertEquals("5", parts["city_id"])
        assertEquals("4", parts["from_parcel_city_id"])
        assertEquals("6", parts["to_parcel_city_id"])
        // Thirty distinct part names in all, so a part added or dropped shows here, although only
        // twelve are checked by value.
        assertEquals(30, parts.size)
    }
}
