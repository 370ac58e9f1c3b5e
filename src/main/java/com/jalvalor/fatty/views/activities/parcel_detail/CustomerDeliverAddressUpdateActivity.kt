/*
 * Shows a form for adding a new customer delivery address or editing a saved one, with a map and a
 * bottom sheet of address fields. The mode comes from the ManageAddress stored in Preference: a
 * nonzero customer_address_id pre-fills the form for editing, otherwise the type defaults to Home
 * and the address text is reverse-geocoded from the stored coordinates. Confirm checks the fields
 * and calls the view model's update or add method. The view model's state is observed and
 * rendered: on success the form and stored ManageAddress are reset and the user moves to
 * CartActivity or ManageAddressActivity. Tapping the map, or the back button, rewrites the stored
 * ManageAddress before leaving, which decides where the app returns.
 */
package com.jalvalor.fatty.views.activities.parcel_detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.utils.FattyMap
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.hideSoftKeyboard
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.AddCurrentAddressViewModel
import com.jalvalor.fatty.views.activities.address_pickup_map_view.CustomerAddressPickUpActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.AddCurrentAddressViewState
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider
import java.util.Locale
import kotlinx.android.synthetic.main.activity_customer_deliver_address_update.*
import kotlinx.android.synthetic.main.customer_add_current_address_bottomsheet.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the form state in plain fields, so the values sent on Confirm are whatever onCreate and
 * the type buttons last set.
 */
class CustomerDeliverAddressUpdateActivity : AppCompatActivity() {

    /**
     * LAT and LNG are also used as the extra keys for coordinates handed to CartActivity after a
     * save.
     */
    companion object {
        const val CUSTOMER_ADDRESS = "customer-address"
        const val LAT = "lat"
        const val LNG = "lng"
        const val STATUS = "update-status"
    }

    /**
     * Built in onCreate from the same view that bottom_sheet holds.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottom_sheet: ConstraintLayout


    /**
     * Assigned only inside the getMapAsync callback, so any use before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fattyMap: FattyMap
    /**
     * Coordinates sent to the view model on Confirm and used to centre the map; set once in
     * onCreate by defaultType or bindAddressUpdateUI and not changed afterwards.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var updateLat = 0.0
    private var updateLng = 0.0
    private var updateStatus = ""
    private var customerAddress: CustomerAddressVO = CustomerAddressVO()

    private var provider: LocationGooglePlayServicesProvider? = null


    private val viewModel by viewModel<AddCurrentAddressViewModel>()

    /**
     * Snapshots of the form fields, taken each time Confirm is tapped.
     */
    private var other = ""
    private var status = ""
    private var currentAddress = ""
    private var customer_phone = ""
    private var location: Location = Location("")

    /**
     * Each showConfirmDialog call inflates a new view and dialog; these keep only the latest.
     */
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null

    private var isFirst = true


    /**
     * Order matters: the mode branch sets latitude/longitude before setUpMap, so the map callback
     * centres on them, and the provider is created before any location request can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_deliver_address_update)

        // The !! throws at start-up if the layout has no view with this id.
        bottom_sheet = findViewById(R.id.add_current_address_bottom_sheet)!!
        sheetBehavior =
            BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.add_current_address_bottom_sheet)!!)

        // A nonzero id means an existing saved address is being edited; 0 means a new one is being
        // added.
        if (Preference.readManageAddress().customer_address.customer_address_id != 0) {
            bindAddressUpdateUI()
        } else {
            defaultType()
        }

        subscribeUI()
        askLocationPermission()
        setUpLocationProvider()
        setUpMap()
        checkLocationInfo()
        addCustomerLocation()
        onBackPress()


    }

    /**
     * The coordinates come from the top-level ManageAddress fields, not from the nested
     * customer_address used in edit mode. If geocoding fails, the address text is empty, and
     * Confirm then refuses to submit with the fill_info message.
     */
    private fun defaultType() {
        status = "Home"
        tv_home.setTextColor(resources.getColor(R.color.fatty))
        btnHome.background =
            AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
        latitude = Preference.readManageAddress().latitude
        longitude = Preference.readManageAddress().longitude
        edt_address.text = convertToCurrentAddress(LatLng(latitude, longitude))

    }

    /**
     * Takes a single location fix and then moves the camera there, so fattyMap must already be set
     * when the GPS button is pressed.
     */
    private fun cameraAnimateToCurrentAddress() {
        findViewById<AppCompatImageView>(R.id.btnGPS)!!.setOnClickListener {
            getMyLocation { location ->
                fattyMap.animateCamera(LatLng(location.latitude, location.longitude))
            }
        }
    }

    /**
     * Reads every value from the nested customer_address of the stored ManageAddress, including
     * the type, which drives the highlighted button.
     */
    private fun bindAddressUpdateUI() {
        edt_building.setText(Preference.readManageAddress().customer_address.building_system)
        edt_address.text = Preference.readManageAddress().customer_address.current_address
        edt_phone.setText(Preference.readManageAddress().customer_address.customer_phone)
        status = Preference.readManageAddress().customer_address.address_type
        latitude = Preference.readManageAddress().customer_address.address_latitude
        longitude = Preference.readManageAddress().customer_address.address_longitude

        // Any type other than Home or Work highlights Other, but status keeps the stored text; for
        // example a stored "" highlights Other while status stays "", so Confirm asks for info
        // until a type button is tapped.
        when (status) {

            "Home" -> {
                tv_home.setTextColor(resources.getColor(R.color.fatty))
                tv_work.setTextColor(resources.getColor(R.color.black))
                tv_other.setTextColor(resources.getColor(R.color.black))

                btnHome.background =
                    AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
                btnWork.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
                btnOther.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            }
            "Work" -> {
                tv_home.setTextColor(resources.getColor(R.color.black))
                tv_work.setTextColor(resources.getColor(R.color.fatty))
                tv_other.setTextColor(resources.getColor(R.color.black))

                btnHome.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
                btnWork.background =
                    AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
                btnOther.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            }
            else -> {
                tv_home.setTextColor(resources.getColor(R.color.black))
                tv_work.setTextColor(resources.getColor(R.color.black))
                tv_other.setTextColor(resources.getColor(R.color.fatty))

                btnHome.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
                btnWork.background =
                    AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
                btnOther.background =
                    AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
            }
        }


    }

    /**
     * Sends each view state to its handler; add and update go through matching loading, success
     * and failure paths.
     */
    private fun render(state: AddCurrentAddressViewState) {
        when (state) {
            is AddCurrentAddressViewState.OnLoadingAddCurrentAddress -> {
                renderOnLoadingAddAddress()
            }
            is AddCurrentAddressViewState.OnSuccessAddCurrentAddressManageAddressList -> {
                renderOnSuccessAddAddress(state)
            }
            is AddCurrentAddressViewState.OnFailAddCurrentAddress -> {
                renderOnFailAddAddress(state)
            }
            is AddCurrentAddressViewState.OnLoadingUpdateCurrentAddress -> {
                renderOnLoadingUpdateCurrentAddress()
            }
            is AddCurrentAddressViewState.OnSuccessUpdateCurrentAddress -> {
                renderOnSuccessUpdateCurrentAddress(state)
            }
            is AddCurrentAddressViewState.OnFailUpdateCurrentAddress -> {
                renderOnFailUpdateCurrentAddress(state)
            }
        }
    }

    /**
     * Observing with the activity as owner delivers states only while it is started and stops when
     * it is destroyed.
     */
    private fun subscribeUI() {
        viewModel.viewState.observe(this) { state ->
            render(state)
        }
    }

    /**
     * Runs on every onResume, so the settings alert appears again each time the screen returns
     * while location is unavailable.
     */
    private fun checkGPS() {
        val mGpsTracker = GpsTracker(this)
        if (!mGpsTracker.canGetLocation()) {
            mGpsTracker.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun renderOnLoadingAddAddress() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    /**
     * Nothing happens beyond hiding the progress dialog when data.success is false, so the user
     * stays on the form.
     */
    private fun renderOnSuccessAddAddress(state: AddCurrentAddressViewState.OnSuccessAddCurrentAddressManageAddressList) {
        LoadingProgressDialog.hideLoadingProgress()

        if (state.data.success) {
            clearInfo()
            // When the flow started from the cart, the saved address is stored as the selected one
            // and its id, coordinates, text, type and phone are handed to CartActivity.
            if (Preference.readFromCart()) {
                Preference.writeSelectedAddress(LatLng(state.data.data.address_latitude, state.data.data.address_longitude))
                Preference.writeIsSelected(state.data.data.customer_address_id)
                finish()
                startActivity<CartActivity>(
                    LAT to state.data.data.address_latitude,
                    LNG to state.data.data.address_longitude,
                    "address-id" to state.data.data.customer_address_id,
                    "address" to state.data.data.current_address,
                    "address-type" to state.data.data.address_type,
                    "is-selected" to true,
                    "is-back" to false,
                    "phone-no" to state.data.data.customer_phone
                )
            } else {
                startActivity<ManageAddressActivity>()
                finish()
            }
        }

    }

    /**
     * Messages are matched as exact strings; "DENIED" closes the whole task, "Another Login"
     * clears cached preferences and restarts at SplashActivity, and any other text is shown as it
     * is.
     */
    private fun renderOnFailAddAddress(state: AddCurrentAddressViewState.OnFailAddCurrentAddress) {
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
            "Failed" -> {

                showSnackBar(this, "App Error")
            }
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }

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
            else -> {
                showSnackBar(this, state.message)
            }
        }


    }

    private fun renderOnLoadingUpdateCurrentAddress() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    /**
     * Same outcome as an add: the form and stored ManageAddress are reset, then the cart or the
     * address list is opened.
     */
    private fun renderOnSuccessUpdateCurrentAddress(state: AddCurrentAddressViewState.OnSuccessUpdateCurrentAddress) {
        LoadingProgressDialog.hideLoadingProgress()

        if (state.data.success) {
            clearInfo()
            if (Preference.readFromCart()) {
                Preference.writeSelectedAddress(LatLng(state.data.data.address_latitude, state.data.data.address_longitude))
                Preference.writeIsSelected(state.data.data.customer_address_id)
                finish()
                startActivity<CartActivity>(
                    LAT to state.data.data.address_latitude,
                    LNG to state.data.data.address_longitude,
                    "address-id" to state.data.data.customer_address_id,
                    "address" to state.data.data.current_address,
                    "address-type" to state.data.data.address_type,
                    "is-selected" to true,
                    "is-back" to false,
                    "phone-no" to state.data.data.customer_phone
                )
            } else {
                startActivity<ManageAddressActivity>()
                finish()
            }

        }

    }

    /**
     * Handles the same message strings as the add failure path, with the same actions.
     */
    private fun renderOnFailUpdateCurrentAddress(state: AddCurrentAddressViewState.OnFailUpdateCurrentAddress) {
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
            "Failed" -> {
                showSnackBar(this, "App Error")
            }
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }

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
            else -> {
                showSnackBar(this, state.message)
            }
        }
    }

    /**
     * The map loads asynchronously; the camera starts at the coordinates chosen in onCreate, and a
     * tap on the map leads to the pick-up screen through a confirmation dialog.
     */
    private fun setUpMap() {
        val mapFragment =
            (supportFragmentManager.findFragmentById(R.id.customerMapUpdate)) as SupportMapFragment
        mapFragment.getMapAsync {
            fattyMap = FattyMap(this, it)

            fattyMap.animateCamera(LatLng(latitude, longitude))


            // Both camera-idle callbacks are empty, so moving the map does not change
            // latitude/longitude.
            fattyMap.setCameraIdleListener({ }, { })


            fattyMap.setOnClickListener {
                showConfirmDialog(resources.getString(R.string.update_address), resources.getString(R.string.Are_you_sure))

            }

        }
    }


    /**
     * Forwards results so the provider gets the answer from a location settings dialog it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        provider?.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * With settings checks on, the provider may ask the user to enable location, and the answer
     * comes back through onActivityResult.
     */
    private fun setUpLocationProvider() {
        provider = LocationGooglePlayServicesProvider()
        provider?.setCheckLocationSettings(true)
    }

    /**
     * Requests one fix through the Play Services provider and passes the Location to the callback
     * once it arrives.
     */
    private fun getMyLocation(onLocatonReady: (Location) -> Unit) {
        SmartLocation.with(this)
            .location(provider)
            .oneFix()
            .start {
                Log.d("mylocation", "${it.latitude}")
                onLocatonReady(it)
            }
    }


    /**
     * Asks for fine location; every listener callback is empty, so the result is not acted on
     * here.
     */
    private fun askLocationPermission() {
        Dexter.withContext(this)
            .withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {

                }

                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    p1: PermissionToken?
                ) {

                }

            }).check()
    }


    private fun showAddress(address: String) {
        Toast.makeText(this, address, Toast.LENGTH_SHORT).show()
    }

    /**
     * Takes at most one result from a Geocoder with US locale and returns its first address line.
     * The lookup is synchronous on the calling thread. Any exception, such as an empty list
     * failing at index 0 or a null list failing at !!, yields "".
     */
    private fun convertToCurrentAddress(latLng: LatLng): String {
        var geoCoder = Geocoder(this, Locale.US)
        var address: String
        address = try {
            val addressList = geoCoder.getFromLocation(
                latLng.latitude, latLng.longitude, 1
            )
            addressList!![0].getAddressLine(0)

        } catch (e: Exception) {
            ""
        }
        return address
    }

    /**
     * Each type button sets status to the same text that bindAddressUpdateUI checks and restyles
     * all three buttons so exactly one appears selected.
     */
    private fun checkLocationInfo() {
        btnHome.setOnClickListener {
            status = "Home"
            tv_home.setTextColor(resources.getColor(R.color.fatty))
            tv_work.setTextColor(resources.getColor(R.color.black))
            tv_other.setTextColor(resources.getColor(R.color.black))

            btnHome.background =
                AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
            btnWork.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            btnOther.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
        }
        btnWork.setOnClickListener {
            status = "Work"
            tv_home.setTextColor(resources.getColor(R.color.black))
            tv_work.setTextColor(resources.getColor(R.color.fatty))
            tv_other.setTextColor(resources.getColor(R.color.black))

            btnHome.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            btnWork.background =
                AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
            btnOther.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)

        }

        btnOther.setOnClickListener {
            status = "Other"
            tv_home.setTextColor(resources.getColor(R.color.black))
            tv_work.setTextColor(resources.getColor(R.color.black))
            tv_other.setTextColor(resources.getColor(R.color.fatty))

            btnHome.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            btnWork.background =
                AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
            btnOther.background =
                AppCompatResources.getDrawable(this, R.drawable.address_type_selected)
        }
    }

    /**
     * Resets status, building and phone and unselects all type buttons, then stores a
     * ManageAddress built with default arguments in place of the current one; the address text is
     * left as it is.
     */
    private fun clearInfo() {
        status = ""
        edt_building.text?.clear()
        edt_phone.text?.clear()
        btnHome.background =
            AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
        btnWork.background =
            AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)
        btnOther.background =
            AppCompatResources.getDrawable(this, R.drawable.round_corner_parcel_layout)

        Preference.writeManageAddress(
            ManageAddress(
            ))
    }

    /**
     * Builds a non-cancelable dialog with a transparent window; Close only dismisses it, and the
     * relabelled action button leaves for the pick-up screen.
     */
    internal fun showConfirmDialog(title: String, message: String) {

        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()


        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)


        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message

        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener {
            dialog.dismiss()
        }

        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)
            ?.setText(resources.getString(R.string.update_btn_title))

        // Closes this screen and stores a copy of the current ManageAddress with the third
        // argument set to true before opening CustomerAddressPickUpActivity.
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            dialog.dismiss()
            finish()
            Preference.writeManageAddress(
                ManageAddress(
                    Preference.readManageAddress().customer_address,
                    Preference.readManageAddress().status,
                    true,
                    Preference.readManageAddress().latitude,
                    Preference.readManageAddress().longitude
                ))
            startActivity<CustomerAddressPickUpActivity>()
        }

        dialog.show()
        this.alertDialog = dialog
    }

    /**
     * Runs on every touch before the views get it, and still passes the event on through super, so
     * taps reach their targets.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Dismiss the soft keyboard on any touch
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(edt_address, 1)
            this.hideSoftKeyboard()

        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Checks run in order and only the first failure is reported: an empty type or an empty
     * address gives the fill_info snackbar, an empty phone puts an error on the phone field. For
     * example, type Home with a phone but an empty address shows the snackbar and sends nothing.
     */
    private fun addCustomerLocation() {
        btnConfirm.setOnClickListener {
            other = edt_building.text.toString()
            currentAddress = edt_address.text.toString()
            customer_phone = edt_phone.text.toString()
            if (status == "") {
                showSnackBar(this, resources.getString(R.string.fill_info))
            } else if (currentAddress == "") {
                showSnackBar(this, resources.getString(R.string.fill_info))
            } else if (edt_phone?.text?.length == 0){
                edt_phone.error = resources.getString(R.string.phone_no_hint)
            }else{
                edt_phone.error = null
                // The same stored id that chose the mode in onCreate decides whether an update or
                // an add is sent.
                if (Preference.readManageAddress().customer_address.customer_address_id != 0){
                    viewModel.updateCurrentAddress(
                        Preference.readManageAddress().customer_address.customer_address_id,
                        latitude,
                        longitude,
                        currentAddress,
                        customer_phone,
                        other,
                        status
                    )
                }else{
                    viewModel.addCurrentAddress(
                        latitude,
                        longitude,
                        currentAddress,
                        customer_phone,
                        other,
                        status
                    )
                }
            }
        }
    }

    /**
     * Stores a copy of the current ManageAddress with the third argument set to false, then
     * branches on its status field.
     */
    private fun onBackPress(){
        btnBack.setOnClickListener {
            Preference.writeManageAddress(
                ManageAddress(
                Preference.readManageAddress().customer_address,
                Preference.readManageAddress().status,
                false,
                Preference.readManageAddress().latitude,
                Preference.readManageAddress().longitude
            ))
            // status is copied unchanged from the stored value, so the branch follows what was
            // stored before the tap: false goes back to the pick-up screen, true just closes.
            if (!Preference.readManageAddress().status){
                finish()
                startActivity<CustomerAddressPickUpActivity>()

            }else{
                finish()
            }
        }
    }
}
