package com.jalvalor.fatty.views.parcel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.getCameraImagePermissions
import com.jalvalor.fatty.views.FoodTest
import com.jalvalor.fatty.views.StreetGeocoder
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.activities.parcel.ParcelActivity
import com.jalvalor.fatty.views.activities.parcel.ParcelInfoActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.fragments.order_history.OrderHistoriesFragment
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.passMillis
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.tabOf
import com.jalvalor.fatty.views.text
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.MovableClock

/**
 * The parcel screens' tests: a customer logged in in Lashio, where the backend's parcel blocks 1-3
 * lie, on a backend whose clock the test moves so a booked parcel goes its course, and a host
 * geocoder that names each point.
 */
@Config(shadows = [StreetGeocoder::class])
abstract class ParcelTest : FoodTest() {

    companion object {
        val clock = MovableClock()
        private var clocked: BackendServer? = null
    }

    @Before
    fun setUpParcel() {
        if (backend.server !== clocked) backend.replace(BackendServer(clock).start(0).also { clocked = it })
        // Shared state the app keeps in statics, left as a fresh start finds it.
        ParcelActivity.MODE = "current"
        Preference.parcelAddressVO.value = ParcelAddressVO()
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        logInInLashio()
    }

    /** The parcel screen with its region dialog confirmed on the first state (Lashio). */
    fun confirmRegion(parcel: ParcelActivity): ParcelActivity {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        idle()
        return parcel
    }

    /** Opens the main shell's home tab and its Parcel category. */
    fun parcelFromHome(): ParcelActivity {
        val shell = start<BaseActivity>()
        // The categories are the first page of the home tab's slider.
        val slider = com.jalvalor.fatty.views.homeOf(shell).findViewById<ViewGroup>(R.id.category_slider)!!
        val pages = (slider.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { pages.count() > 0 }
        val categories = pages.row(0).findViewById<RecyclerView>(R.id.rvFoodCategory)!!
        assertEquals(5, categories.count())
        val parcel = categories.row(4)
        parcel.findViewById<View>(R.id.card_category)!!.performClick()
        return confirmRegion(launch(nextStarted(shell)) as ParcelActivity)
    }

    /** Hands [callee]'s result back to [caller], which asked for it with [asked]. */
    fun returnResult(caller: Activity, asked: Intent, callee: Activity) {
        waitUntil { callee.isFinishing }
        shadowOf(caller).receiveResult(asked, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        idle()
    }

    /** Picks block number [row] of the region list opened by the parcel screen's label [label]. */
    fun pickRegion(parcel: ParcelActivity, label: Int, row: Int) {
        parcel.findViewById<View>(label)!!.performClick()
        val asked = nextStarted(parcel)
        val choose = launch(asked)
        val regions = choose.findViewById<RecyclerView>(R.id.rvRegion)!!
        waitUntil { regions.count() > row }
        regions.row(row).findViewById<View>(R.id.ll)!!.performClick()
        returnResult(parcel, asked, choose)
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Sender and receiver filled, from Lashio Market to Lashio Station. */
    fun fillParcel(parcel: ParcelActivity) {
        pickRegion(parcel, R.id.tvPickUpRegion, 0)
        pickRegion(parcel, R.id.tvDropRegion, 1)
        parcel.type(R.id.edtSenderName, "Aung Aung")
        parcel.type(R.id.edtSenderPhNo, "0911111111")
        parcel.type(R.id.edtSenderAddress, "12 Market Street")
        parcel.type(R.id.edtReceiptName, "Hla Hla")
        parcel.type(R.id.edtReceiptPhNo, "0922222222")
        parcel.type(R.id.edtReceiptAddress, "3 Station Road")
    }

    /** Continue on a filled parcel screen: the parcel info screen, its estimate shown. */
    fun continueToInfo(parcel: ParcelActivity): ParcelInfoActivity {
        parcel.findViewById<View>(R.id.btnContinueAddParcel)!!.performClick()
        val info = launch(nextStarted(parcel)) as ParcelInfoActivity
        waitUntil { info.text(R.id.tv_total_cost).isNotEmpty() }
        return info
    }

    fun chooseType(info: ParcelInfoActivity, position: Int) {
        val types = info.findViewById<RecyclerView>(R.id.rvParcelType)!!
        waitUntil { types.count() == 5 }
        tap(types, position, R.id.parcel)
    }

    /** A tap on view [id] of row [position] as the list shows it. */
    fun tap(list: RecyclerView, position: Int, id: Int) {
        (list.findViewHolderForAdapterPosition(position)?.itemView ?: list.row(position)).findViewById<View>(id)!!.performClick()
        passMillis(100)
    }

    /** Adds a photo through the gallery: the host hands back a picture file the test made. */
    fun addPhoto(info: ParcelInfoActivity): File {
        shadowOf(info.application).grantPermissions(*getCameraImagePermissions())
        info.findViewById<View>(R.id.imvAdd)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, 1, 1)
        val asked = nextStarted(info)
        assertTrue(asked.action == Intent.ACTION_PICK)
        val file = File(info.cacheDir, "parcel_${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        return file
    }

    /** Books a parcel of the first type with one photo from the parcel screen; gives its order id. */
    fun bookParcel(): String {
        val parcel = confirmRegion(start())
        fillParcel(parcel)
        val info = continueToInfo(parcel)
        chooseType(info, 0)
        addPhoto(info)
        info.findViewById<View>(R.id.btnReviewDeli)!!.performClick()
        return launch(nextStarted(info)).text(R.id.tv_order_id).removePrefix("#")
    }

    /** The main shell on its order history, parcel tab; gives the history's view. */
    fun parcelHistory(): Pair<BaseActivity, View> {
        val shell = start<BaseActivity>()
        val history = tabOf<OrderHistoriesFragment>(shell, ORDERS_TAB)
        history.findViewById<View>(R.id.btnParcelOrderHistory)!!.performClick()
        return shell to history
    }

    fun historyOf(shell: FragmentActivity): View {
        waitUntil { shell.supportFragmentManager.fragments.any { it is OrderHistoriesFragment && it.view != null } }
        return shell.supportFragmentManager.fragments.first { it is OrderHistoriesFragment }.requireView()
    }

    /** The parcel [orderId]'s row in the history's active (0) or past (1) list. */
    fun parcelRow(history: View, list: Int, orderId: String): View {
        val lists = history.findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!
        var found: View? = null
        waitUntil {
            found = if (lists.count() < 2) null else lists.row(list).findViewById<RecyclerView>(R.id.rvParcelActiveOrder)!!.let { rows ->
                (0 until rows.count()).map { rows.row(it) }.firstOrNull { it.text(R.id.tv_parcel_orderid).endsWith(orderId) }
            }
            found != null
        }
        return found!!
    }

}
