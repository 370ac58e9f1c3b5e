/*
 * Drives the parcel screens through ParcelTest's shared helpers and checks the app's validation
 * messages, the cost estimate and the saved-address list. Every test first starts the parcel
 * screen and confirms its region dialog, because each later step assumes that dialog is gone. The
 * private helpers build on the shared ones: filledInfo reaches an info screen whose estimate is
 * already shown, flipCover and chooseCover work the extra-cover switch and its two cards, and
 * addSaved walks the address dialog through the region picker and back. The booking test reads the
 * placed order back from the order-history repository to compare it with the screen.
 */
package com.jalvalor.fatty.views.parcel

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.suke.widget.SwitchButton
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.ManageParcelRegionActivity
import com.jalvalor.fatty.views.activities.parcel.ParcelActivity
import com.jalvalor.fatty.views.activities.parcel.ParcelInfoActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.passMillis
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.snackbar
import com.jalvalor.fatty.views.text
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the parcel jobs rest on: required fields, the estimate, the booking checks, saved addresses. */
class ParcelRulesTest : ParcelTest() {

    @Test
    fun continueAsksForThePickupRegionThenForEachPhone() {
        val parcel = confirmRegion(start<ParcelActivity>())
        val next = parcel.findViewById<View>(R.id.btnContinueAddParcel)!!
        next.performClick()
        // With nothing filled, the first check to fail is the regions one. After only the pick-up
        // region is chosen, the next failure is on the sender phone, so the region check passes at
        // this point.
        assertEquals("Please choose the pick-up and drop regions", snackbar(parcel))
        pickRegion(parcel, R.id.tvPickUpRegion, 0)
        next.performClick()
        assertEquals("Please enter a valid phone number", parcel.findViewById<EditText>(R.id.edtSenderPhNo)!!.error)
        parcel.type(R.id.edtSenderPhNo, "0911111111")
        next.performClick()
        assertEquals("Please enter a valid phone number", parcel.findViewById<EditText>(R.id.edtReceiptPhNo)!!.error)
        // While the receiver phone still fails, the screen must not start the info screen.
        assertNull(shadowOf(parcel).nextStartedActivity)
        parcel.type(R.id.edtReceiptPhNo, "0922222222")
        next.performClick()
        assertEquals(ParcelInfoActivity::class.java.name, nextStarted(parcel).component!!.className)
    }

    /**
     * The info screen for a parcel from Lashio Market to Lashio Station, with every sender and
     * receiver field filled. continueToInfo has already waited for a non-empty total.
     */
    private fun filledInfo(): ParcelInfoActivity {
        val parcel = confirmRegion(start<ParcelActivity>())
        fillParcel(parcel)
        return continueToInfo(parcel)
    }

    /**
     * Reads the extra-cost figure inside the ll_extra_cost row, which the assertions below expect
     * to be, for example, "0 MMK".
     */
    private fun extra(info: ParcelInfoActivity) = info.findViewById<View>(R.id.ll_extra_cost)!!.text(R.id.tv_extra_cost)

    /** A tap on the extra-cover switch. */
    private fun flipCover(info: ParcelInfoActivity) {
        // toggle() changes the switch as a tap would. The 500 ms pass lets the screen react before
        // the next step reads the cover list or the cost.
        info.findViewById<SwitchButton>(R.id.switch_extra_cover)!!.toggle()
        passMillis(500)
    }

    private fun chooseCover(info: ParcelInfoActivity, position: Int) {
        val covers = info.findViewById<RecyclerView>(R.id.rvExtraAddPictures)!!
        // The cover list must show both cards before a tap. In these tests position 0 gives 500
        // MMK and position 1 gives 1,000 MMK.
        waitUntil { covers.count() == 2 }
        tap(covers, position, R.id.card_extra_cover)
    }

    @Test
    fun extraCoverAddsItsPriceToTheEstimateWhileWeightLeavesTheBlocksPrice() {
        val info = filledInfo()
        val delivery = info.text(R.id.tv_delivery_cost)
        assertEquals(delivery, info.text(R.id.tv_total_cost))
        assertEquals("0 MMK", extra(info))
        // Picking weight entry 4 must leave the total equal to the block's delivery price.
        info.findViewById<Spinner>(R.id.sp_parcel_weight)!!.setSelection(4)
        passMillis(100)
        assertEquals(delivery, info.text(R.id.tv_total_cost))
        flipCover(info)
        chooseCover(info, 1)
        waitUntil { extra(info) == "1,000 MMK" }
        // Parses the delivery figure and adds the cover's price to get the expected total. For
        // example, "2,500 MMK" gives 2500, and 2500 + 1000 prints as "3,500 MMK".
        val fee = delivery.removeSuffix(" MMK").replace(",", "").toInt()
        assertEquals("%,d MMK".format(fee + 1000), info.text(R.id.tv_total_cost))
        flipCover(info)
        waitUntil { extra(info) == "0 MMK" }
        assertEquals(delivery, info.text(R.id.tv_total_cost))
    }

    @Test
    fun bookingAsksForATypeAQuantityAndTheCoverItsSwitchPromisesAndSendsThePhotosLeft() {
        val info = filledInfo()
        val book = info.findViewById<View>(R.id.btnReviewDeli)!!
        book.performClick()
        // Booking checks run in order: type first, then quantity, then the cover that the
        // switched-on switch calls for.
        assertEquals("Please choose a parcel type", snackbar(info))
        chooseType(info, 1)
        info.type(R.id.edtItemQty, "")
        book.performClick()
        assertEquals("Please enter a valid quantity.", snackbar(info))
        info.type(R.id.edtItemQty, "1")
        flipCover(info)
        book.performClick()
        assertEquals("Please choose an extra cover cost", snackbar(info))
        // A failed check must not open the next screen.
        assertNull(shadowOf(info).nextStartedActivity)
        chooseCover(info, 0)
        waitUntil { extra(info) == "500 MMK" }
        addPhoto(info)
        addPhoto(info)
        val photos = info.findViewById<RecyclerView>(R.id.rvAddPictures)!!
        // Removing the first of two photos must leave one, which is the single image the order is
        // expected to carry.
        photos.row(0).findViewById<View>(R.id.ivRemove)!!.performClick()
        assertEquals(1, photos.count())
        book.performClick()
        val placed = launch(nextStarted(info))
        val order = runBlocking {
            // Takes the first emission of the customer's parcel history. single() matches the one
            // active order whose id, prefixed with "#", equals the placed screen's id, and it
            // throws if there is no match or more than one.
            get<OrderHistoriesRepository>(OrderHistoriesRepository::class.java)
                .fetchOrderHistories(Preference.readUserVO().customer_id, "parcel", "", 1).first()
        }.active_order.single { "#" + it.customer_order_id == placed.text(R.id.tv_order_id) }
        assertEquals(500 to 1, order.parcel_extra?.parcel_extra_cover_price to order.parcel_images.size)
        // The bill total is a floating value printed with grouping and no decimals, so 3000.0
        // gives "3,000 MMK", matching the info screen's total.
        assertEquals(info.text(R.id.tv_total_cost), "%,.0f MMK".format(order.bill_total_price))
    }

    /** Adds a saved parcel address in block [block] through the screen's form. */
    private fun addSaved(manage: ManageParcelRegionActivity, block: Int, phone: String) {
        manage.findViewById<View>(R.id.btnAddAddress)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPickUpRegion)!!.performClick()
        val choose = launch(nextStarted(manage))
        val regions = choose.findViewById<RecyclerView>(R.id.rvRegion)!!
        // The picker lists three blocks for Lashio.
        waitUntil { regions.count() == 3 }
        regions.row(block).findViewById<View>(R.id.ll)!!.performClick()
        // Unlike pickRegion, no result is handed back by hand here. The test waits for the picker
        // to finish itself and idles before reading the form.
        waitUntil { choose.isFinishing }
        idle()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.edtSenderAddress)!!.setText("House $block")
        form.findViewById<EditText>(R.id.edtSenderPhNo)!!.setText(phone)
        form.findViewById<View>(R.id.btnSave)!!.performClick()
    }

    @Test
    fun savedParcelAddressNeedsARegionAndAPhoneAndTheDefaultPassesOnWhenDeleted() {
        val parcel = confirmRegion(start<ParcelActivity>())
        parcel.findViewById<View>(R.id.imvFromRegion)!!.performClick()
        val manage = launch(nextStarted(parcel)) as ManageParcelRegionActivity
        val list = manage.findViewById<RecyclerView>(R.id.rvAddressList)!!
        manage.findViewById<View>(R.id.btnAddAddress)!!.performClick()
        // The first save has a phone but no region, so it is refused with a toast.
        val empty = ShadowDialog.getLatestDialog()
        empty.findViewById<EditText>(R.id.edtSenderPhNo)!!.setText("0933333333")
        empty.findViewById<View>(R.id.btnSave)!!.performClick()
        assertEquals("Choose region", ShadowToast.getTextOfLatestToast())
        empty.findViewById<View>(R.id.btnCancel)!!.performClick()
        // This time a region is chosen but the phone is blank, so the phone field shows its error
        // instead.
        addSaved(manage, 0, "")
        assertEquals("Please enter a phone number", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtSenderPhNo)!!.error)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        addSaved(manage, 0, "0933333333")
        waitUntil { list.count() == 1 }
        addSaved(manage, 1, "0944444444")
        waitUntil { list.count() == 2 }
        // The regions of the rows whose default radio is checked. An empty list means no row is
        // the default.
        fun default() = (0 until list.count()).filter { list.row(it).findViewById<android.widget.CompoundButton>(R.id.radioDefault)!!.isChecked }
            .map { list.row(it).text(R.id.tv_region) }
        // The first saved address becomes the default.
        assertEquals(listOf("Lashio Market"), default())

        // An update takes only a phone of 7 to 11 digits starting with 0.
        list.row(1).findViewById<View>(R.id.btnUpdate)!!.performClick()
        val form = ShadowDialog.getLatestDialog()
        // Nine digits without the leading 0 are refused. The eight-digit "09555555" below is
        // accepted.
        form.findViewById<EditText>(R.id.edtSenderPhNo)!!.setText("944444444")
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        assertEquals("Please enter a phone number", form.findViewById<EditText>(R.id.edtSenderPhNo)!!.error)
        form.findViewById<EditText>(R.id.edtSenderPhNo)!!.setText("09555555")
        form.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { list.count() == 2 && list.row(1).text(R.id.tv_phone) == "09555555" }

        // Tapping row 1's radio asks for confirmation, and btnRemove confirms it. The default then
        // moves to Lashio Station.
        list.row(1).findViewById<View>(R.id.radioDefault)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove)!!.performClick()
        waitUntil { default() == listOf("Lashio Station") }
        // Deleting the current default row hands the default back to the remaining Lashio Market
        // address.
        list.row(1).findViewById<View>(R.id.btnDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove)!!.performClick()
        waitUntil { list.count() == 1 }
        assertEquals(listOf("Lashio Market"), default())
    }
}
