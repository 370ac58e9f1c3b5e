/*
 * Edits one delivery address in a bottom sheet over a MapBox map. The stored ManageAddress sets
 * the mode: a customer_address_id other than 0 fills the form for an update, and 0 starts a new
 * Home address at the stored point, with its geocoded street as the address text. The confirm
 * button checks the type, address text and phone, then calls the view model's update or add.
 * render turns the resulting view states into a progress dialog, snackbars, warning dialogs or the
 * navigation in onAddressSaved. latitude, longitude and status are shared by the form binding, the
 * type buttons and the confirm button, and every way out rewrites the stored ManageAddress first.
 */
package com.jalvalor.fatty.views.activities.parcel_detail

import android.Manifest
import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.hideSoftKeyboard
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.AddCurrentAddressViewModel
import com.jalvalor.fatty.views.activities.address_pickup_map_view.CustomerAddressPickUpMapBoxActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.order_track.followLifecycle
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.AddCurrentAddressViewState
import java.util.Locale
import kotlinx.android.synthetic.main.activity_customer_deliver_address_update_mapbox.*
import kotlinx.android.synthetic.main.customer_add_current_address_bottomsheet.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The MapBox twin of CustomerDeliverAddressUpdateActivity: the same address form in a bottom
 * sheet over a MapBox map. A new address (stored id 0) is created, an existing one updated; a tap
 * on the map goes back to CustomerAddressPickUpMapBoxActivity to move the point.
 */
class CustomerDeliverAddressUpdateMapBoxActivity : AppCompatActivity() {

    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Assigned only inside the getMapAsync callback in setUpMap, so reading it before the map is
     * ready throws UninitializedPropertyAccessException.
     */
    internal lateinit var mapboxMap: MapboxMap
    /**
     * The point that is saved; defaultType or bindAddressUpdateUI sets it, and until then it is
     * 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private val viewModel by viewModel<AddCurrentAddressViewModel>()

    private var other = ""
    /**
     * The address type sent on confirm; "" means no type is chosen, which confirm refuses, and
     * clearInfo resets it to that.
     */
    private var status = ""
    private var currentAddress = ""
    private var customer_phone = ""

    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_deliver_address_update_mapbox)
        followLifecycle(map_box_map, this, savedInstanceState)

        sheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.add_current_address_bottom_sheet)!!)

        // The same id test decides later, in addCustomerLocation, whether confirm updates or adds.
        if (Preference.readManageAddress().customer_address.customer_address_id != 0) {
            bindAddressUpdateUI()
        } else {
            defaultType()
        }

        // The branch above has already set latitude and longitude, so the camera move in setUpMap
        // goes to this address.
        subscribeUI()
        askLocationPermission()
        setUpMap()
        checkLocationInfo()
        addCustomerLocation()
        onBackPress()
    }

    private fun defaultType() {
        selectType("Home")
        // Each read takes the stored ManageAddress again; the point comes from its own latitude
        // and longitude, not from a saved customer address.
        latitude = Preference.readManageAddress().latitude
        longitude = Preference.readManageAddress().longitude
        // If geocoding gives nothing, the text is "", and confirm then stops with the fill-info
        // snackbar until an address is present.
        edt_address.text = convertToCurrentAddress(latitude, longitude)
    }

    private fun bindAddressUpdateUI() {
        val address = Preference.readManageAddress().customer_address
        edt_building.setText(address.building_system)
        edt_address.text = address.current_address
        edt_phone.setText(address.customer_phone)
        // The point comes from the saved address itself, not from the ManageAddress latitude and
        // longitude that defaultType uses.
        latitude = address.address_latitude
        longitude = address.address_longitude
        // As in the Google twin, a type other than Home or Work shows as Other.
        selectType(address.address_type)
    }

    /**
     * Marks one of the three type buttons; any value other than "Home" or "Work" marks Other.
     */
    private fun selectType(type: String) {
        // The string is kept as given, so a stored type such as "Office" is sent back unchanged on
        // confirm while the Other button is marked.
        status = type
        tv_home.setTextColor(resources.getColor(if (type == "Home") R.color.fatty else R.color.black))
        tv_work.setTextColor(resources.getColor(if (type == "Work") R.color.fatty else R.color.black))
        tv_other.setTextColor(resources.getColor(if (type != "Home" && type != "Work") R.color.fatty else R.color.black))
        btnHome.background = typeBackground(type == "Home")
        btnWork.background = typeBackground(type == "Work")
        btnOther.background = typeBackground(type != "Home" && type != "Work")
    }

    private fun typeBackground(selected: Boolean) = AppCompatResources.getDrawable(
        this, if (selected) R.drawable.address_type_selected else R.drawable.round_corner_parcel_layout
    )

    /**
     * Wires only the three type buttons; Other always sets "Other", which replaces any custom
     * stored type.
     */
    private fun checkLocationInfo() {
        btnHome.setOnClickListener { selectType("Home") }
        btnWork.setOnClickListener { selectType("Work") }
        btnOther.setOnClickListener { selectType("Other") }
    }

    private fun subscribeUI() {
        // Observed with this activity as the lifecycle owner, so states reach render only while it
        // is started.
        viewModel.viewState.observe(this) { state -> render(state) }
    }

    /**
     * Add and update are handled alike: loading shows the progress dialog, success hides it, and
     * failure goes to renderOnFail.
     */
    private fun render(state: AddCurrentAddressViewState) {
        when (state) {
            is AddCurrentAddressViewState.OnLoadingAddCurrentAddress -> LoadingProgressDialog.showLoadingProgress(this)
            is AddCurrentAddressViewState.OnSuccessAddCurrentAddressManageAddressList -> {
                LoadingProgressDialog.hideLoadingProgress()
                // When success is false the form stays filled and only "App Error" is shown.
                if (state.data.success) onAddressSaved(state.data.data) else showSnackBar(this, "App Error")
            }
            is AddCurrentAddressViewState.OnFailAddCurrentAddress -> renderOnFail(state.message)
            is AddCurrentAddressViewState.OnLoadingUpdateCurrentAddress -> LoadingProgressDialog.showLoadingProgress(this)
            is AddCurrentAddressViewState.OnSuccessUpdateCurrentAddress -> {
                LoadingProgressDialog.hideLoadingProgress()
                if (state.data.success) onAddressSaved(state.data.data) else showSnackBar(this, "App Error")
            }
            is AddCurrentAddressViewState.OnFailUpdateCurrentAddress -> renderOnFail(state.message)
        }
    }

    /**
     * The same navigation as the Google twin: back to the cart with the saved address selected
     * when the flow began there, otherwise to the address list.
     */
    private fun onAddressSaved(data: CustomerAddressVO) {
        // clearInfo writes an empty ManageAddress before either branch runs, so the stored edit
        // state is gone whichever screen opens next.
        clearInfo()
        // When started from the cart, the saved point and id are stored as the selection and
        // passed as extras. In this branch finish comes before the start, and in the other branch
        // after it.
        if (Preference.readFromCart()) {
            Preference.writeSelectedAddress(LatLng(data.address_latitude, data.address_longitude))
            Preference.writeIsSelected(data.customer_address_id)
            finish()
            startActivity<CartActivity>(
                CustomerDeliverAddressUpdateActivity.LAT to data.address_latitude,
                CustomerDeliverAddressUpdateActivity.LNG to data.address_longitude,
                "address-id" to data.customer_address_id,
                "address" to data.current_address,
                "address-type" to data.address_type,
                "is-selected" to true,
                "is-back" to false,
                "phone-no" to data.customer_phone
            )
        } else {
            startActivity<ManageAddressActivity>()
            finish()
        }
    }

    /**
     * "Failed" shows a generic error and "Connection Issue" a no-internet message. "DENIED" shows
     * a maintenance dialog whose OK closes the task, "Another Login" clears the cache and restarts
     * at SplashActivity, and any other message is shown as it is.
     */
    private fun renderOnFail(message: String) {
        LoadingProgressDialog.hideLoadingProgress()
        when (message) {
            "Failed" -> showSnackBar(this, "App Error")
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            else -> showSnackBar(this, message)
        }
    }

    /**
     * Runs on every onResume, so the settings alert returns each time the user comes back while
     * location still can't be read.
     */
    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation()) gpsTracker.showSettingsAlert()
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    /**
     * The map view gets low-memory and save-state calls forwarded by hand here.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        map_box_map.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map_box_map.onSaveInstanceState(outState)
    }

    private fun setUpMap() {
        // The map arrives asynchronously; the camera goes to whatever latitude and longitude hold
        // when the callback runs.
        map_box_map.getMapAsync { map ->
            mapboxMap = map
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLng(com.mapbox.mapboxsdk.geometry.LatLng(latitude, longitude))
            )
            // As in the Google twin, a tap does not move the pin; it asks to pick the point again.
            mapboxMap.addOnMapClickListener {
                showConfirmDialog(resources.getString(R.string.update_address), resources.getString(R.string.Are_you_sure))
                // Returning true consumes the click.
                true
            }
        }
    }

    /**
     * Only raises the permission prompt: grant, denial and rationale are all ignored.
     */
    private fun askLocationPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {}

                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {}

                override fun onPermissionRationaleShouldBeShown(p0: PermissionRequest?, p1: PermissionToken?) {}
            }).check()
    }

    private fun convertToCurrentAddress(lat: Double, lng: Double): String {
        return try {
            // The first address line from the platform Geocoder in US locale. A null list, an
            // empty list (where [0] throws) or any other exception all end in "".
            Geocoder(this, Locale.US).getFromLocation(lat, lng, 1)!![0].getAddressLine(0)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Resets the type, building, phone and button marks, and the stored ManageAddress; the address
     * text and the point are left as they are.
     */
    private fun clearInfo() {
        status = ""
        edt_building.text?.clear()
        edt_phone.text?.clear()
        btnHome.background = typeBackground(false)
        btnWork.background = typeBackground(false)
        btnOther.background = typeBackground(false)
        Preference.writeManageAddress(ManageAddress())
    }

    /**
     * A non-cancelable dialog with the remove-cart layout, whose Remove button is relabelled as
     * update. Close only dismisses. Update finishes this screen, stores ManageAddress with its
     * third argument true and its other values kept, then opens the MapBox picker.
     */
    internal fun showConfirmDialog(title: String, message: String) {
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message
        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener { dialog.dismiss() }
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text = resources.getString(R.string.update_btn_title)
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            dialog.dismiss()
            finish()
            // finish only schedules the close, so this write and the start below still run.
            Preference.writeManageAddress(
                ManageAddress(
                    Preference.readManageAddress().customer_address,
                    Preference.readManageAddress().status,
                    true,
                    Preference.readManageAddress().latitude,
                    Preference.readManageAddress().longitude
                )
            )
            startActivity<CustomerAddressPickUpMapBoxActivity>()
        }
        dialog.show()
        // Each call inflates a new view and replaces both fields.
        alertDialog = dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch-down anywhere hides the keyboard; the event is still passed on to the views.
        if (ev?.action == MotionEvent.ACTION_DOWN) this.hideSoftKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    private fun addCustomerLocation() {
        // Checks in the Google twin's order: type, address text, then phone; building is optional.
        btnConfirm.setOnClickListener {
            other = edt_building.text.toString()
            currentAddress = edt_address.text.toString()
            customer_phone = edt_phone.text.toString()
            // With status "Work" and the address text "", the snackbar shows. With both filled and
            // the phone empty, the phone field shows its error. The building field is never
            // checked.
            if (status == "" || currentAddress == "") {
                showSnackBar(this, resources.getString(R.string.fill_info))
            } else if (edt_phone?.text?.length == 0) {
                edt_phone.error = resources.getString(R.string.phone_no_hint)
            } else {
                edt_phone.error = null
                // The id is read again at click time, not taken from onCreate.
                val addressId = Preference.readManageAddress().customer_address.customer_address_id
                if (addressId != 0) {
                    viewModel.updateCurrentAddress(addressId, latitude, longitude, currentAddress, customer_phone, other, status)
                } else {
                    viewModel.addCurrentAddress(latitude, longitude, currentAddress, customer_phone, other, status)
                }
            }
        }
    }

    /**
     * Covers only btnBack; the system back goes through the default handling.
     */
    private fun onBackPress() {
        btnBack.setOnClickListener {
            // Stores the third argument as false, where the confirm dialog stores true; the
            // address, status and point are copied unchanged.
            Preference.writeManageAddress(
                ManageAddress(
                    Preference.readManageAddress().customer_address,
                    Preference.readManageAddress().status,
                    false,
                    Preference.readManageAddress().latitude,
                    Preference.readManageAddress().longitude
                )
            )
            finish()
            // status was just copied from the stored value, so the picker opens only when the
            // stored status was already false.
            if (!Preference.readManageAddress().status) startActivity<CustomerAddressPickUpMapBoxActivity>()
        }
    }
}
