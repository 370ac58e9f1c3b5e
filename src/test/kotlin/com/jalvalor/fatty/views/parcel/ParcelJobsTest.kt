/*
 * Drives the parcel screens: booking, picking pickup and drop points from the map or from saved
 * addresses, tracking, detail and photo zoom. ParcelTest helpers fill the forms and book parcels.
 * Screens are moved through by launching the intent the current screen started, and picker results
 * are handed back with returnResult to the form that asked. The backend clock sets the parcel's
 * state: one minute in, a rider has accepted and the parcel is in the active part with "Track";
 * four minutes in, it is in the past part with "View".
 */
package com.jalvalor.fatty.views.parcel

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.ManageParcelRegionActivity
import com.jalvalor.fatty.views.activities.ZoomInZoomOutActivity
import com.jalvalor.fatty.views.activities.address_pickup_map_view.AddressPickUpMapBoxViewActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.deliver_rating.DeliveryRatingActivity
import com.jalvalor.fatty.views.activities.order_track.TrackParcelOrderMapBoxActivity
import com.jalvalor.fatty.views.activities.parcel_detail.ParcelDetailActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.text
import com.mapbox.mapboxsdk.maps.MapView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** One test a job of the parcel screens (jobs 29-35), each driven through its screens. */
class ParcelJobsTest : ParcelTest() {

    /**
     * A parcel booked from home shows its order id. The backend's order matches the chosen type,
     * photo count, total, sender phone and drop address. The track button then opens the shell on
     * the history, where the parcel list is shown and laid out.
     */
    @Test
    fun parcelBookedFromHomeShowsItsOrderId() {
        val parcel = parcelFromHome()
        fillParcel(parcel)
        assertEquals("Chosen Lashio Market" to "Chosen Lashio Station", parcel.text(R.id.tvPickUpRegion) to parcel.text(R.id.tvDropRegion))
        val info = continueToInfo(parcel)
        chooseType(info, 2)
        addPhoto(info)
        assertEquals(1, info.findViewById<RecyclerView>(R.id.rvAddPictures)!!.count())
        info.findViewById<View>(R.id.btnReviewDeli)!!.performClick()
        val placed = launch(nextStarted(info))
        // Fetches the first page of the customer's parcel order histories. It keeps the active
        // order whose id, prefixed with "#", equals the id on the placed screen; single fails on
        // no match or several.
        val order = runBlocking {
            get<OrderHistoriesRepository>(OrderHistoriesRepository::class.java)
                .fetchOrderHistories(Preference.readUserVO().customer_id, "parcel", "", 1).first()
        }.active_order.single { "#" + it.customer_order_id == placed.text(R.id.tv_order_id) }
        assertEquals("Clothes" to 1, order.parcel_type?.parcel_type_name to order.parcel_images.size)
        // The shown total must equal the bill total formatted with grouping and no decimals, for
        // example 5500.0 becomes "5,500 MMK".
        assertEquals(info.text(R.id.tv_total_cost), "%,.0f MMK".format(order.bill_total_price))
        assertEquals("0911111111" to "3 Station Road", order.from_sender_phone to order.to_drop_address)

        placed.findViewById<View>(R.id.btnTrackOrder)!!.performClick()
        val shell = launch(nextStarted(placed)) as BaseActivity
        // The shell opens with the bottom navigation item whose id is 1 selected.
        assertEquals(1, shell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId)
        val history = historyOf(shell)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.rvParcelOrderHistory)!!.visibility)
        // The new parcel must be found among the active rows, part 0, by its id without the "#".
        parcelRow(history, 0, placed.text(R.id.tv_order_id).removePrefix("#"))
        // A positive height shows the list was laid out, not just filled.
        assertTrue(history.findViewById<View>(R.id.rvParcelOrderHistory)!!.height > 0)
    }

    /**
     * Location permission is granted before the picker opens. Both providers then report 22.94,
     * 97.75, and the picker zooms to 16. A 50-pixel drag down moves the target north within
     * 22.94–22.95. The street for the target fills the address, comes back to the form, and its
     * coordinates are stored as the pickup point.
     */
    @Test
    fun pickupPointIsPickedOnTheMap() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val parcel = confirmRegion(start())
        pickRegion(parcel, R.id.tvPickUpRegion, 0)
        parcel.findViewById<View>(R.id.btnSenderAddress)!!.performClick()
        val asked = nextStarted(parcel)
        val picker = launch(asked) as AddressPickUpMapBoxViewActivity
        idle()
        picker.findViewById<View>(R.id.iv_detect_location)!!.performClick()
        val locations = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers get the fix, so it arrives whichever provider the picker listens to.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            shadowOf(locations).simulateLocation(Location(provider).apply { latitude = 22.94; longitude = 97.75; time = System.currentTimeMillis() })
        }
        idle()
        assertEquals(16.0, picker.mapboxMap.cameraPosition.zoom, 0.0)
        // The user drags the map a little to the point they mean.
        val map = picker.findViewById<MapView>(R.id.map_box_map)!!
        val time = SystemClock.uptimeMillis()
        // One finger moves 50 pixels down over 100 ms; dragging the map down shows ground further
        // north, so the target's latitude rises.
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100f, 150f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100f, 150f, 0))
        idle()
        val target = picker.mapboxMap.cameraPosition.target
        assertTrue(target.latitude > 22.94 && target.latitude < 22.95)
        // The street text uses four decimals of the target, for example 22.9412, 97.75 gives
        // "Street at 22.9412, 97.7500".
        val address = "Street at %.4f, %.4f".format(target.latitude, target.longitude)
        assertEquals(address, picker.text(R.id.ed_address))
        assertTrue(picker.findViewById<View>(R.id.btn_done)!!.isEnabled)
        picker.findViewById<View>(R.id.btn_done)!!.performClick()
        // Hands the picker's result back to the parcel form for the request it started.
        returnResult(parcel, asked, picker)
        assertEquals(address, parcel.text(R.id.edtSenderAddress))
        pickRegion(parcel, R.id.tvDropRegion, 1)
        parcel.type(R.id.edtSenderPhNo, "0911111111")
        parcel.type(R.id.edtReceiptPhNo, "0922222222")
        continueToInfo(parcel)
        val stored = Preference.readSenderReceiver()
        // The stored pickup point is the dragged target, not the 22.94 fix.
        assertEquals(target.latitude to target.longitude, stored.from_pickup_latitude to stored.from_pickup_longitude)
    }

    /**
     * The saved delivery address fills the sender's phone and address and marks the pickup region
     * as "Chosen". On the drop side, the default-address card fills the receiver the same way, and
     * its Change link must fit inside its row.
     */
    @Test
    fun savedDeliveryAddressFillsTheSender() {
        addAddress()
        val parcel = confirmRegion(start())
        parcel.findViewById<View>(R.id.tvPickUpRegion)!!.performClick()
        val asked = nextStarted(parcel)
        val choose = launch(asked)
        choose.findViewById<View>(R.id.tvChange)!!.performClick()
        val saved = choose.findViewById<RecyclerView>(R.id.rvManageAddress)!!
        waitUntil { saved.count() == 1 }
        assertEquals("5 Station Road, Lashio", saved.row(0).text(R.id.tv_address))
        saved.row(0).findViewById<View>(R.id.ll_manage_address)!!.performClick()
        returnResult(parcel, asked, choose)
        assertEquals("0912345678" to "5 Station Road, Lashio", parcel.text(R.id.edtSenderPhNo) to parcel.text(R.id.edtSenderAddress))
        assertEquals("Chosen", parcel.text(R.id.tvPickUpRegion))

        parcel.findViewById<View>(R.id.tvDropRegion)!!.performClick()
        val toAsked = nextStarted(parcel)
        val to = launch(toAsked)
        // tvChange must have a width and end within its parent, so it is not cut off.
        assertTrue(to.findViewById<View>(R.id.tvChange)!!.let { it.width > 0 && it.right <= (it.parent as View).width })
        val card = to.findViewById<View>(R.id.cardDefault)!!
        // The card's address loads asynchronously; tapping it before that would return an empty
        // address.
        waitUntil { card.text(R.id.tv_address).isNotEmpty() }
        card.performClick()
        returnResult(parcel, toAsked, to)
        assertEquals("0912345678" to "5 Station Road, Lashio", parcel.text(R.id.edtReceiptPhNo) to parcel.text(R.id.edtReceiptAddress))
    }

    /**
     * A parcel address added from the manage screen is used for the receiver. A region is picked
     * from the three listed, the reopened form gets an address and phone and is saved, and tapping
     * the new row sends them back to the parcel form with the drop region marked chosen.
     */
    @Test
    fun savedParcelAddressIsAddedThenFillsTheReceiver() {
        val parcel = confirmRegion(start())
        parcel.findViewById<View>(R.id.imvToRegion)!!.performClick()
        val asked = nextStarted(parcel)
        val manage = launch(asked) as ManageParcelRegionActivity
        manage.findViewById<View>(R.id.btnAddAddress)!!.performClick()
        // The add form is a dialog; its region field starts the region chooser.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPickUpRegion)!!.performClick()
        val choose = launch(nextStarted(manage))
        val regions = choose.findViewById<RecyclerView>(R.id.rvRegion)!!
        waitUntil { regions.count() == 3 }
        regions.row(2).findViewById<View>(R.id.ll)!!.performClick()
        // The chooser finishes after a pick; idle lets its result reach the manage screen, which
        // shows the form again.
        waitUntil { choose.isFinishing }
        idle()
        // The region comes back to the form, which opens again with it.
        val form = ShadowDialog.getLatestDialog()
        assertEquals("Lashio Hospital", (form.findViewById<android.widget.TextView>(R.id.tvPickUpRegion)!!).text.toString())
        form.findViewById<android.widget.EditText>(R.id.edtSenderAddress)!!.setText("Ward 4, Hospital Road")
        form.findViewById<android.widget.EditText>(R.id.edtSenderPhNo)!!.setText("0933333333")
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        val list = manage.findViewById<RecyclerView>(R.id.rvAddressList)!!
        waitUntil { list.count() == 1 }
        assertEquals("Lashio Hospital" to "0933333333", list.row(0).text(R.id.tv_region) to list.row(0).text(R.id.tv_phone))
        list.row(0).findViewById<View>(R.id.ll_manage_address)!!.performClick()
        returnResult(parcel, asked, manage)
        assertEquals("0933333333" to "Ward 4, Hospital Road", parcel.text(R.id.edtReceiptPhNo) to parcel.text(R.id.edtReceiptAddress))
        assertEquals("Chosen Lashio Hospital", parcel.text(R.id.tvDropRegion))
    }

    /**
     * One minute after booking, the parcel is active with a Track button. The track screen shows
     * the order id, "Rider accepted", sender, rider and the parcel's one photo, with all three map
     * pins 40dp tall.
     */
    @Test
    fun bookedParcelIsTrackedFromTheParcelHistory() {
        val orderId = bookParcel()
        clock.passMinutes(1.0)
        val (shell, history) = parcelHistory()
        val row = parcelRow(history, 0, orderId)
        assertEquals("Track", row.text(R.id.btnTrackParcel))
        row.findViewById<View>(R.id.btnTrackParcel)!!.performClick()
        val next = nextStarted(shell)
        assertEquals(TrackParcelOrderMapBoxActivity::class.java.name, next.component!!.className)
        val track = launch(next)
        waitUntil { track.text(R.id.tv_parcel_order_id) == "Order ID | $orderId" }
        assertEquals("Rider accepted", track.text(R.id.tv_parcel_status))
        assertEquals("0911111111" to "12 Market Street", track.text(R.id.tv_sender_phone) to track.text(R.id.tv_sender_address))
        assertEquals(View.VISIBLE, track.findViewById<View>(R.id.rider)!!.visibility)
        assertEquals(1, track.findViewById<RecyclerView>(R.id.rvParcelPictures)!!.count())
        // The pick-up, rider and drop pins show at their layouts' 40dp; the step bar is thinner.
        val pin = (40 * track.resources.displayMetrics.density).toInt()
        var pins = listOf<Int>()
        // The map hands itself over in a callback, so marker heights are collected there, and idle
        // runs it before the check.
        track.findViewById<MapView>(R.id.mapBoxMap)!!.getMapAsync { map -> pins = map.markers.map { it.icon!!.bitmap.height } }
        idle()
        assertEquals(listOf(pin, pin, pin), pins)
        // The progress bar must be drawn but be thinner than a pin.
        assertTrue(track.findViewById<View>(R.id.progress_rider)!!.height in 1 until pin)
    }

    /**
     * Four minutes after booking, the parcel is in the past part with a View button. Its detail
     * shows receiver, type and payment, and the copy button puts a summary starting with the order
     * id line on the clipboard. The visible feedback button starts the rating screen with the
     * order's id.
     */
    @Test
    fun deliveredParcelsDetailCopiesItsSummaryAndAsksForARating() {
        val orderId = bookParcel()
        clock.passMinutes(4.0)
        val (shell, history) = parcelHistory()
        val row = parcelRow(history, 1, orderId)
        assertEquals("View", row.text(R.id.btnTrackParcel))
        row.findViewById<View>(R.id.btnTrackParcel)!!.performClick()
        val detail = launch(nextStarted(shell)) as ParcelDetailActivity
        assertEquals("Order ID | $orderId", detail.text(R.id.tv_parcel_order_id))
        assertEquals("0922222222" to "3 Station Road", detail.text(R.id.tv_receiver_phone) to detail.text(R.id.tv_receiver_address))
        assertEquals("Documents" to "Cash on delivery", detail.text(R.id.tv_parcel_type_name) to detail.text(R.id.tv_payment_name))
        detail.findViewById<View>(R.id.imv_copy)!!.performClick()
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        assertTrue(clipboard!!.primaryClip!!.getItemAt(0).text.startsWith("Order ID | $orderId\n"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btnFeedback)!!.visibility)
        detail.findViewById<View>(R.id.btnFeedback)!!.performClick()
        val rating = nextStarted(detail)
        assertEquals(DeliveryRatingActivity::class.java.name, rating.component!!.className)
        // getIntExtra falls back to 0, so a positive value means an id was actually sent.
        assertTrue(rating.getIntExtra("order_id", 0) > 0)
    }

    /** The host draws the picked files only with its NATIVE graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun parcelsTwoPhotosAreZoomedFromTheInfoAndShownOnItsTrackingAndDetail() {
        // Two photos are added. Zooming the second from the info screen shows its local file URI.
        // After booking, both the track and detail screens list the two photos the backend serves,
        // with no remove button, and zooming the second there shows the backend's file name, not a
        // URI.
        val parcel = confirmRegion(start())
        fillParcel(parcel)
        val info = continueToInfo(parcel)
        chooseType(info, 0)
        // addPhoto runs twice in order, so picked[1] is the second file added.
        val picked = List(2) { addPhoto(info) }
        val zoomedPick = zoom(info, R.id.rvAddPictures)
        assertEquals(Uri.fromFile(picked[1]).toString() to true, zoomedPick.image to zoomedPick.isURI)
        info.findViewById<View>(R.id.btnReviewDeli)!!.performClick()
        val orderId = launch(nextStarted(info)).text(R.id.tv_order_id).removePrefix("#")
        clock.passMinutes(1.0)
        val (shell, history) = parcelHistory()
        val row = parcelRow(history, 0, orderId)
        row.findViewById<View>(R.id.btnTrackParcel)!!.performClick()
        val track = launch(nextStarted(shell))
        // The same history row opens the detail through its container.
        row.findViewById<View>(R.id.container_parcel_item)!!.performClick()
        val detail = launch(nextStarted(shell)) as ParcelDetailActivity
        for (screen in listOf(track, detail)) {
            val photos = screen.findViewById<RecyclerView>(R.id.rvParcelPictures)!!
            // Each photo row as the list shows it, with the picture the backend serves back in it.
            val shown = { i: Int -> photos.findViewHolderForAdapterPosition(i)?.itemView }
            // Waits until both rows exist and both images have been decoded.
            waitUntil { photos.count() == 2 && (0..1).all { shown(it)?.findViewById<ImageView>(R.id.imv_add_pics)?.drawable != null } }
            assertEquals(View.GONE, shown(1)!!.findViewById<View>(R.id.ivRemove)!!.visibility)
        }
        for (screen in listOf(track, detail)) {
            val zoomed = zoom(screen, R.id.rvParcelPictures)
            // The zoomed name must look like parcel_ followed by digits and _2.png, for example
            // "parcel_17_2.png".
            assertTrue(zoomed.image!!.matches(Regex("parcel_\\d+_2\\.png")) && !zoomed.isURI)
        }
    }

    /** Taps the second photo of [screen]'s list [photos] and returns the zoom screen, once it shows the photo. */
    private fun zoom(screen: Activity, photos: Int): ZoomInZoomOutActivity {
        // Taps the picture in the second row of the list.
        tap(screen.findViewById(photos)!!, 1, R.id.imv_add_pics)
        val zoomed = launch(nextStarted(screen)) as ZoomInZoomOutActivity
        // The zoom screen loads its image asynchronously; returning earlier would leave imv_cover
        // empty.
        waitUntil { zoomed.findViewById<ImageView>(R.id.imv_cover)!!.drawable != null }
        return zoomed
    }
}
