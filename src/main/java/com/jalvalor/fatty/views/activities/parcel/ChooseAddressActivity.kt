/*
 * Lets the user pick a parcel address: the saved default address, an address from the
 * saved-address bottom sheet, or a delivery region block from the recent or full list. On create
 * it asks the view model for regions and observes viewState, and render sends each state to a
 * loading, success or failure handler. A successful region load binds both region lists and posts
 * the data to parcelAvailableRegionLiveData, whose observer refreshes those lists and the recent
 * card. Opening the sheet fetches saved addresses, which reach rvManageAddress through
 * manageAddressListLiveData. Each kind of pick ends in setActivityResult, which geocodes the
 * region off the main thread, returns RESULT_OK with a Triple and finishes.
 */
package com.jalvalor.fatty.views.activities.parcel

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.model.vos.ParcelAvailableRegionDataVO
import com.jalvalor.fatty.model.vos.ParcelAvailableRegionVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.firstBound
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.ChooseParcelAvailableRegionViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ChooseParcelAvailableRegionViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ChooseAddressActivity : AppCompatActivity() {
    /**
     * Drives the saved-address bottom sheet; it is set in onCreate before any click listener can
     * read it.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottom_sheet: ConstraintLayout
    private val viewModel: ChooseParcelAvailableRegionViewModel by viewModel()

    private var stateId = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_address)
        // The sheet behavior must exist before the listeners below are wired, because
        // openEditAddressSheet and the default-address button toggle its state.
        bottom_sheet = findViewById(R.id.manage_address_bottom_sheet)!!
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        // Binds the saved-address list with an empty list up front; rows appear only when
        // manageAddressListLiveData later gets a value.
        setUpManageAddressRecycler()
        subscribeUI()
        openEditAddressSheet()
        closeSheet()
        onBackPress()
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.tbSenderBack)!!.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each tap fetches the saved addresses again and toggles the sheet, so any state other than
     * expanded (collapsed, hidden, settling) expands it and an expanded sheet collapses.
     */
    private fun openEditAddressSheet() {
        findViewById<AppCompatTextView>(R.id.tvChange)!!.setOnClickListener {
            viewModel.fetchCustomerAddressList()
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun closeSheet() {
        findViewById<ImageView>(R.id.btnClose)!!.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Builds the Triple returned under "default-address": the customer address, a copy of the
     * region's four fields, and the geocoded address line of the region. With isSelected true
     * (region rows) the customer address is swapped for a blank placeholder, so the userAddressVO
     * passed by region rows never reaches the caller. With false (default card, saved-address
     * rows) its nine fields are copied. Null region coordinates become 0.0 before geocoding, so an
     * empty ParcelAvailableRegionVO() is geocoded at 0.0, 0.0 if its defaults are null.
     */
    private fun setActivityResult(
        customerAddressVO: CustomerAddressVO,
        parcelAvailableRegionVO: ParcelAvailableRegionVO,
        isSelected: Boolean = false
    ) {
        // The work runs on a plain background thread because Geocoder.getFromLocation blocks while
        // it looks up the coordinates.
        Thread {
        val intent = Intent()
        val bundle = Bundle()
        // The same "default-address" key is used for the Serializable inside the Bundle and for
        // the Bundle extra, so the receiver reads the Bundle first and then the Triple.
        bundle.putSerializable(
            "default-address", Triple(
                if (!isSelected) {
                    CustomerAddressVO(
                        customerAddressVO.customer_address_id,
                        customerAddressVO.customer_id,
                        customerAddressVO.address_latitude,
                        customerAddressVO.address_longitude,
                        customerAddressVO.current_address,
                        customerAddressVO.customer_phone,
                        customerAddressVO.building_system,
                        customerAddressVO.address_type,
                        customerAddressVO.is_default
                    )
                } else {
                    // Blank placeholder sent when a region was picked instead of a saved address.
                    CustomerAddressVO(0, 0, 0.0, 0.0, "", "", "", "", false)
                },
                ParcelAvailableRegionVO(
                    parcelAvailableRegionVO.parcel_block_id,
                    parcelAvailableRegionVO.block_name,
                    parcelAvailableRegionVO.latitude,
                    parcelAvailableRegionVO.longitude
                ),
                convertLatLangToAddress(
                    parcelAvailableRegionVO.latitude ?: 0.0,
                    parcelAvailableRegionVO.longitude ?: 0.0
                )
            )
        )
        intent.putExtra("default-address", bundle)
        // setResult and finish are moved back to the main thread; the result must be set before
        // finish for the caller to receive it.
        runOnUiThread {
        setResult(Activity.RESULT_OK, intent)
        finish()
        }
        }.start()
    }

    /**
     * Asks Geocoder for at most one match and returns its first address line. Any exception,
     * including the NullPointerException from the !! when the lookup returns null, is swallowed,
     * so the caller gets an empty string. It blocks, so it must be called off the main thread, as
     * setActivityResult does.
     */
    private fun convertLatLangToAddress(lat: Double, lng: Double): String {
        val addressList = mutableListOf<Address>()
        var address = ""
        try {
            val geo = Geocoder(this, Locale.getDefault())
            addressList.addAll(geo.getFromLocation(lat, lng, 1)!!)
            if (addressList.isNotEmpty()) {
                address = addressList[0].getAddressLine(0)
            }
        } catch (exception: Exception) {
            // lookup failed, fall back to an empty address
        }
        return address
    }

    /**
     * Only the five listed states are handled; any other view state is ignored.
     */
    private fun render(state: ChooseParcelAvailableRegionViewState) {
        if (state is ChooseParcelAvailableRegionViewState.OnLoadingParcelAvailableRegion) {
            renderOnLoadingChooseParcelAvailableRegion()
        } else if (state is ChooseParcelAvailableRegionViewState.OnSuccessParcelAvailableRegion) {
            renderOnSuccessChooseParcelAvailableRegion(state)
        } else if (state is ChooseParcelAvailableRegionViewState.OnFailParcelAvailableRegion) {
            renderOnFailChooseParcelAvailableRegion(state)
        } else if (state is ChooseParcelAvailableRegionViewState.OnSuccessManageAddressList) {
            renderOnSuccessManageAddressList(state)
        } else if (state is ChooseParcelAvailableRegionViewState.OnFailManageAddressList) {
            renderOnFailManageAddressList(state)
        }
    }

    private fun subscribeUI() {
        // The region fetch starts before the observer is attached; LiveData keeps the latest
        // value, so the state is still delivered once the observer is registered.
        viewModel.fetchParcelAvailableRegion()
        viewModel.viewState.observe(this) {
            render(it)
        }

        // Shows the recent card only when recent_blocks is non-empty, and refreshes the full
        // region list on every emission.
        viewModel.parcelAvailableRegionLiveData.observe(this) { parcelAvailableRegionDataVO ->
            // recent block layout visibility
            if (parcelAvailableRegionDataVO.recent_blocks.isNotEmpty()) {
                findViewById<MaterialCardView>(R.id.card_recent)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvRecent)!!.update(parcelAvailableRegionDataVO.recent_blocks)
            } else {
                findViewById<MaterialCardView>(R.id.card_recent)!!.visibility = View.GONE
            }
            findViewById<RecyclerView>(R.id.rvRegion)!!.update(parcelAvailableRegionDataVO.block_lists)
        }
        viewModel.manageAddressListLiveData.observe(this) {
            findViewById<RecyclerView>(R.id.rvManageAddress)!!.update(it)
        }
    }

    /**
     * Runs on every onResume, so coming back from the location settings screen checks again and
     * repeats the settings prompt while location is still unavailable.
     */
    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun renderOnLoadingChooseParcelAvailableRegion() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    /**
     * The loader is hidden whatever the outcome; when success is false nothing else changes on
     * screen.
     */
    private fun renderOnSuccessChooseParcelAvailableRegion(state: ChooseParcelAvailableRegionViewState.OnSuccessParcelAvailableRegion) {
        // hide loading progress
        LoadingProgressDialog.hideLoadingProgress()
        if (state.data.success) {
            // put value in viewModel
            viewModel.parcelAvailableRegionLiveData.postValue(state.data.data)
            setUpRecentRegionRecyclerView(state.data.data)
            setUpRegionAvailableRecyclerView(state.data.data)
            // A null default_address becomes CustomerAddressVO(), which bindDefaultAddressUI
            // treats as having no default. The region passed is always empty, so picking the
            // default card returns an empty region.
            bindDefaultAddressUI(state.data.data.default_address ?: CustomerAddressVO(), ParcelAvailableRegionVO())
        }
    }

    private fun renderOnFailChooseParcelAvailableRegion(state: ChooseParcelAvailableRegionViewState.OnFailParcelAvailableRegion) {
        // hide loading progress
        LoadingProgressDialog.hideLoadingProgress()
        // Messages are matched as exact strings: a connection issue shows a snackbar, "Another
        // Login" offers a forced re-login, "DENIED" shows the maintenance dialog, and any other
        // text is shown raw.
        when (state.message) {
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this@ChooseAddressActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    {
                        // navigate to splash activity
                        Preference.clearCache()
                        // Finishes this screen before starting the splash screen, after the cached
                        // preferences have been cleared.
                        finish()
                        startActivity<SplashActivity>()
                    })
                    .show(
                        this@ChooseAddressActivity.supportFragmentManager,
                        HomeFragment::class.java.simpleName
                    )
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this@ChooseAddressActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK",
                    {
                        // Closes every activity in this task, not only this screen.
                        finishAffinity()
                    })
                    .show(
                        this@ChooseAddressActivity.supportFragmentManager,
                        HomeFragment::class.java.simpleName
                    )
            }
            else -> {
                showSnackBar(this, state.message)
            }
        }
    }

    /**
     * Unlike the region path, this path never shows or hides the loading dialog; a false success
     * flag changes nothing.
     */
    private fun renderOnSuccessManageAddressList(state: ChooseParcelAvailableRegionViewState.OnSuccessManageAddressList) {
        if (state.data.success) {
            viewModel.manageAddressListLiveData.postValue(state.data.data)
        }
    }

    /**
     * Same message handling as the region failure handler.
     */
    private fun renderOnFailManageAddressList(state: ChooseParcelAvailableRegionViewState.OnFailManageAddressList) {
        when (state.message) {
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this@ChooseAddressActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    {
                        // navigate to splash activity
                        Preference.clearCache()
                        finish()
                        startActivity<SplashActivity>()
                    })
                    .show(
                        this@ChooseAddressActivity.supportFragmentManager,
                        HomeFragment::class.java.simpleName
                    )
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this@ChooseAddressActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK",
                    {
                        finishAffinity()
                    })
                    .show(
                        this@ChooseAddressActivity.supportFragmentManager,
                        HomeFragment::class.java.simpleName
                    )
            }
            else -> {
                showSnackBar(this, state.message)
            }
        }
    }

    companion object {
        const val STATE_ID = "state-id"
    }

    /**
     * Each recent row is given the default address (or an empty one), although region rows pass
     * isSelected true and setActivityResult blanks it.
     */
    private fun setUpRecentRegionRecyclerView(parcelAvailableRegionDataVO: ParcelAvailableRegionDataVO) {
        findViewById<RecyclerView>(R.id.rvRecent)!!.bind(parcelAvailableRegionDataVO.recent_blocks, R.layout.layout_parcel_address) { data, pos ->
            bindRecentRegionUI(this, parcelAvailableRegionDataVO.default_address ?: CustomerAddressVO(), data, pos)
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Same binding as the recent list but for block_lists, which holds every available region.
     */
    private fun setUpRegionAvailableRecyclerView(parcelAvailableRegionDataVO: ParcelAvailableRegionDataVO) {
        findViewById<RecyclerView>(R.id.rvRegion)!!.bind(parcelAvailableRegionDataVO.block_lists, R.layout.layout_parcel_address) { data, pos ->
            bindRegionAvailableUI(this, parcelAvailableRegionDataVO.default_address ?: CustomerAddressVO(), data, pos)
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Starts with no rows; the manageAddressListLiveData observer fills them after the sheet
     * triggers a fetch.
     */
    private fun setUpManageAddressRecycler() {
        findViewById<RecyclerView>(R.id.rvManageAddress)!!.bind(
            listOf<CustomerAddressVO>(), R.layout.layout_item_manage_address
        ) { data: CustomerAddressVO, _ ->
            bindUI(this, data)
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    private fun bindUI(`view`: View, data: CustomerAddressVO) {
        // Rows whose id matches the stored selection get the check mark and the highlighted
        // background; other rows lose the check mark and get their original background back.
        val constraint = view.findViewById<ConstraintLayout>(R.id.constraint)!!
        val defaultBackground = constraint.firstBound(R.id.constraint, constraint.background)
        if (Preference.readIsSelected() == data.customer_address_id) {
            view.findViewById<AppCompatImageView>(R.id.imv_check)!!.visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.constraint)!!.background = view.context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_add_address) }
        } else {
            view.findViewById<AppCompatImageView>(R.id.imv_check)!!.visibility = View.GONE
            constraint.background = defaultBackground
        }
        // The shared row layout's radio button and linearLayout2 are hidden on this screen.
        view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.linearLayout2)!!.visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.tv_status)!!.text = data.address_type
        view.findViewById<AppCompatTextView>(R.id.tv_address)!!.text = data.current_address
        view.findViewById<AppCompatTextView>(R.id.tv_building_system)!!.text = data.building_system
        // Tapping a saved address returns it with an empty region and isSelected false, so the
        // address is copied and the geocoded line comes from the empty region's coordinates.
        view.findViewById<MaterialCardView>(R.id.ll_manage_address)!!.setOnClickListener {
            setActivityResult(
                data,
                ParcelAvailableRegionVO(),
                false
            )
        }
    }

    /**
     * Compares with equals against a freshly built CustomerAddressVO(). A match means there is no
     * default, so the card is hidden and the button is shown instead. Otherwise the card shows the
     * address type, address and phone, and tapping it returns that address.
     */
    private fun bindDefaultAddressUI(userAddressVO: CustomerAddressVO, data: ParcelAvailableRegionVO) {
        if (userAddressVO != CustomerAddressVO()) {
            findViewById<MaterialCardView>(R.id.cardDefault)!!.visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnChoseAnotherAddress)!!.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_address_type)!!.text = userAddressVO.address_type
            findViewById<AppCompatTextView>(R.id.tv_address)!!.text = userAddressVO.current_address
            findViewById<AppCompatTextView>(R.id.tv_phone)!!.text = userAddressVO.customer_phone

            findViewById<MaterialCardView>(R.id.cardDefault)!!.setOnClickListener {
                setActivityResult(
                    userAddressVO,
                    data,
                    false
                )
            }
        } else {
            findViewById<MaterialCardView>(R.id.cardDefault)!!.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnChoseAnotherAddress)!!.visibility = View.VISIBLE
            // Behaves like tvChange: it fetches saved addresses and toggles the bottom sheet.
            findViewById<AppCompatButton>(R.id.btnChoseAnotherAddress)!!.setOnClickListener {
                viewModel.fetchCustomerAddressList()
                if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Hides the divider R.id.view on the last row by comparing pos with block_lists size minus
     * one, taken from parcelAvailableRegionLiveData rather than from the list being bound. For
     * example, with 4 blocks only pos 3 hides it. If the LiveData has no value yet, every divider
     * stays visible until the observer's update rebinds the rows.
     */
    private fun bindRegionAvailableUI(`view`: View, userAddressVO: CustomerAddressVO, data: ParcelAvailableRegionVO, pos: Int) {
        view.findViewById<AppCompatTextView>(R.id.tv_region)!!.text = data.block_name
        if (
            (viewModel.parcelAvailableRegionLiveData.value!=null) && (viewModel.parcelAvailableRegionLiveData.value?.block_lists!= null) &&
            ((viewModel.parcelAvailableRegionLiveData.value?.block_lists?.size?.minus(1)) == pos)

        ) {
            view.findViewById<View>(R.id.view)!!.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.view)!!.visibility = View.VISIBLE
        }
        // Returns the block with isSelected true, then posts it to Preference.parcelAddressVO. The
        // post runs right away, while the result thread is still geocoding and before finish.
        view.findViewById<LinearLayout>(R.id.ll)!!.setOnClickListener {
            setActivityResult(
                userAddressVO,
                data,
                true
            )
            // Posts a ParcelAddressVO built from the tapped block and the stored user's
            // customer_id.
            Preference.parcelAddressVO.postValue(ParcelAddressVO(0, Preference.readUserVO().customer_id,"","",false,data,true))
        }
    }
    /**
     * Same as bindRegionAvailableUI, except the last-row divider check uses the size of
     * recent_blocks.
     */
    private fun bindRecentRegionUI(`view`: View, userAddressVO: CustomerAddressVO, data: ParcelAvailableRegionVO, pos: Int) {
        view.findViewById<AppCompatTextView>(R.id.tv_region)!!.text = data.block_name
        if (
            (viewModel.parcelAvailableRegionLiveData.value!=null) && (viewModel.parcelAvailableRegionLiveData.value?.recent_blocks!= null) && ((viewModel.parcelAvailableRegionLiveData.value?.recent_blocks?.size?.minus(1)) == pos)
        ) {
            view.findViewById<View>(R.id.view)!!.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.view)!!.visibility = View.VISIBLE
        }
        view.findViewById<LinearLayout>(R.id.ll)!!.setOnClickListener {
            setActivityResult(
                userAddressVO,
                data,
                true
            )
            Preference.parcelAddressVO.postValue(ParcelAddressVO(0, Preference.readUserVO().customer_id,"","",false,data,true))
        }
    }

}
