/*
 * Collects the sender and receiver details for a parcel order: names, phones, addresses, notes,
 * coordinates and pickup and drop regions. These come from edit fields and from several child
 * screens started through activity-result launchers. Unless MODE is "edit", start-up asks the view
 * model for state and city data. The result passes through viewState into render, which posts the
 * list to stateCityListLiveData, and that observer opens the region dialog. The dialog sets
 * viewModel.stateId and cityId, which every region picker then receives. Continue validates the
 * fields, stores them with Preference.writeSenderReceiver and opens ParcelInfoActivity, while back
 * clears the stored record when isBack allows.
 */
package com.jalvalor.fatty.views.activities.parcel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.FattyLocationModel
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.model.vos.ParcelAvailableRegionVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import com.jalvalor.fatty.model.vos.StateVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.ParcelSenderViewModel
import com.jalvalor.fatty.views.activities.ManageParcelRegionActivity
import com.jalvalor.fatty.views.activities.address_pickup_map_view.AddressPickUpMapBoxViewActivity
import com.jalvalor.fatty.views.activities.address_pickup_map_view.AddressPickUpMapViewActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ParcelStateCityViewState
import kotlinx.android.synthetic.main.activity_parcel.*
import kotlinx.android.synthetic.main.layout_dialog_parcel_state.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Nearly all form state lives in ParcelSenderViewModel; this activity copies picker results and
 * field text into it and persists it through Preference.
 */
class ParcelActivity : AppCompatActivity() {


    /**
     * The constants are intent-extra and bundle keys shared with the screens this activity starts
     * and is started from.
     */
    companion object {
        /**
         * MODE is a mutable value in the companion, so it is shared by every instance; "edit"
         * skips the state/city fetch in subscribeUI and hides the toolbar back button in onResume.
         */
        var MODE = "current"
        const val IS_EDIT = "is-edit"
        const val IS_BACK = "is-back"
        const val IS_PARCEL_TYPE = "is-parcel-type"
        /**
         * The same key names both the bundle extra and the entry inside that bundle in the results
         * of both map pickers.
         */
        const val SENDER_ADDRESS = "data"
        const val DEFAULT_ADDRESS = "default-address"
        const val AUTO_ADDRESS = "auto-address"
    }

    /**
     * Holds the inflated region-dialog layout so the row click handler can reach the RecyclerView
     * and refresh it.
     */
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Index of the checked region row; it starts at 0 to match the data[0] defaults written when
     * the dialog opens.
     */
    private var lastSelected = 0
    /**
     * When false, both the toolbar back button and the system back press do nothing.
     */
    private var isBack = true
    private val viewModel: ParcelSenderViewModel by viewModel()
    private var isEdit = false
    private var isParcelType = false

    /**
     * Extras are read before subscribeUI and editMode so the flags are known before the fetch and
     * before the fields are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parcel)
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        isBack = intent.getBooleanExtra(IS_BACK, true)
        isParcelType = intent.getBooleanExtra(IS_PARCEL_TYPE, false)
        subscribeUI()
        setUpSwitchNote()
        if (isEdit)
            editMode()
        navigator()
        onBackPress()
    }

    /**
     * Turning a switch on shows its note card, focuses the note field and attaches a watcher that
     * updates the counter, for example "42 / 300" for 42 characters; turning it off only hides the
     * card.
     */
    private fun setUpSwitchNote() {
        switch_pickup_note.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                edtSenderNote.requestFocus()
                edtSenderNote.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // The 300 is only displayed here; nothing in this method limits the
                        // length.
                        tv_sender_text_counter.text = "${s.toString().length} / 300"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                card_pickup_note.visibility = View.VISIBLE
            } else
                card_pickup_note.visibility = View.GONE
        }
        switch_drop_note.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                edtReceiverNote.requestFocus()
                edtReceiverNote.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        tv_receiver_text_counter.text = "${s.toString().length} / 300"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                card_drop_note.visibility = View.VISIBLE
            } else
                card_drop_note.visibility = View.GONE
        }

    }

    /**
     * The observers here drive the region dialog: render posts successful data, and the
     * stateCityListLiveData observer opens the dialog.
     */
    private fun subscribeUI() {
        // In "edit" mode no fetch happens, so the region dialog is not opened from here.
        if (MODE != "edit")
            viewModel.fetchStateCity()
        viewModel.viewState.observe(this, Observer(::render))
        viewModel.userInfoLiveData.observe(this, Observer {

        })
        // Every list posted here opens a new dialog.
        viewModel.stateCityListLiveData.observe(this, Observer {
            showServiceRegionDialog(it)
        })

    }


    /**
     * Maps each view state to its renderer: loading shows the progress dialog, and success and
     * failure hide it first.
     */
    private fun render(state: ParcelStateCityViewState) {
        when (state) {
            is ParcelStateCityViewState.OnLoadingStateCity -> {
                renderOnLoadingStateCity()
            }
            is ParcelStateCityViewState.OnSuccessStateCity -> {
                renderOnSuccessStateCity(state)
            }
            is ParcelStateCityViewState.OnFailStateCity -> {
                renderOnFailStateCity(state)
            }
        }
    }

    private fun renderOnLoadingStateCity() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    /**
     * Only a response whose success flag is set reaches the dialog; otherwise the loader is hidden
     * and nothing else happens.
     */
    private fun renderOnSuccessStateCity(state: ParcelStateCityViewState.OnSuccessStateCity) {
        LoadingProgressDialog.hideLoadingProgress()
        if (state.data.success) {
            // postValue delivers on the main thread later, which triggers the observer registered
            // in subscribeUI.
            viewModel.stateCityListLiveData.postValue(state.data.data)
        }
    }

    /**
     * The failure message chooses the reaction. "Another Login" clears cached preferences,
     * finishes and restarts at SplashActivity. "Connection Issue" shows a snackbar. "DENIED"
     * closes the whole task with finishAffinity. Any other text is shown as it is.
     */
    private fun renderOnFailStateCity(state: ParcelStateCityViewState.OnFailStateCity) {
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
            "Another Login" -> {
                val title = resources.getString(R.string.already_login_title)
                val body = resources.getString(R.string.already_login_msg)
                val label = resources.getString(R.string.force_login)
                WarningDialog.Builder(this, title, body, label) {
                    Preference.clearCache()
                    this.finish()
                    startActivity<SplashActivity>()
                }.show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            "Connection Issue" -> {
                val title = resources.getString(R.string.no_internet_title)
                showSnackBar(title)
            }
            "DENIED" -> {
                val title = resources.getString(R.string.maintain_title)
                val body = resources.getString(R.string.maintain_msg)
                WarningDialog.Builder(this, title, body, "OK") {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                showSnackBar(state.message)
            }
        }
    }

    /**
     * The region labels open ChooseAddressActivity with "state-id", and the region icons open
     * ManageParcelRegionActivity with "zone-id". Both pass viewModel.stateId, which the region
     * dialog sets.
     */
    private fun navigator() {
        btnContinueAddParcel.setOnClickListener {
            checkSenderReceiverInfo()
        }
        btnSenderAddress.setOnClickListener {
            startSenderAddressPickupView()
        }
        btnReceiptAddress.setOnClickListener {
            startReceiverAddressPickupView()
        }
        tvPickUpRegion.setOnClickListener {
            val intent = Intent(this, ChooseAddressActivity::class.java)
            intent.putExtra("state-id", viewModel.stateId)
            defaultSenderAddressPickupLauncher.launch(intent)
        }
        tvDropRegion.setOnClickListener {
            val intent = Intent(this, ChooseAddressActivity::class.java)
            intent.putExtra("state-id", viewModel.stateId)
            defaultReceiverAddressPickupLauncher.launch(intent)
        }

        imvFromRegion.setOnClickListener {
            val intent = Intent(this, ManageParcelRegionActivity::class.java)
            intent.putExtra("zone-id", viewModel.stateId)
            autoSenderAddressPickupLauncher.launch(intent)
        }

        imvToRegion.setOnClickListener {
            val intent = Intent(this, ManageParcelRegionActivity::class.java)
            intent.putExtra("zone-id", viewModel.stateId)
            autoReceiverAddressPickupLauncher.launch(intent)
        }
    }

    /**
     * Only the pickup region id is required before the phone checks run. The checks run in order,
     * so one tap marks at most one field: with both phones empty, only the sender phone gets an
     * error.
     */
    private fun checkSenderReceiverInfo() {
        if (viewModel.fromParceCitylId == 0) {
            showSnackBar(resources.getString(R.string.pick_up_region))
        } else
            when {
                // The text is not trimmed here, so a phone of only spaces passes this check and is
                // then saved as an empty string by saveData.
                edtSenderPhNo.text?.isEmpty() == true -> {
                    edtSenderPhNo.error = resources.getString(R.string.phone_no_error)
                }
                edtReceiptPhNo.text?.isEmpty() == true -> {
                    edtReceiptPhNo.error = resources.getString(R.string.phone_no_error)
                }
                else -> {
                    // Both errors are cleared once both checks pass, so an error from an earlier
                    // tap does not stay visible.
                    edtSenderPhNo.error = null
                    edtReceiptPhNo.error = null
                    saveData()
                }
            }
    }

    /**
     * Field text overwrites whatever the pickers put into senderPhone, senderAddress and the other
     * text fields. Because toString is called on a nullable value, a null text would become the
     * string "null".
     */
    private fun saveData() {
        viewModel.senderName = edtSenderName.text?.trim().toString()
        viewModel.senderPhone = edtSenderPhNo.text?.trim().toString()
        viewModel.senderAddress = edtSenderAddress.text?.trim().toString()
        viewModel.receiverName = edtReceiptName.text?.trim().toString()
        viewModel.receiverPhone = edtReceiptPhNo.text?.trim().toString()
        viewModel.receiverAddress = edtReceiptAddress.text?.trim().toString()
        viewModel.pickupNote = edtSenderNote.text?.trim().toString()
        viewModel.dropNote = edtReceiverNote.text?.trim().toString()
        // The arguments are positional, so their order must match the ParcelSenderReceiverVO
        // constructor.
        Preference.writeSenderReceiver(
            ParcelSenderReceiverVO(
                viewModel.senderName,
                viewModel.senderPhone,
                viewModel.senderAddress,
                viewModel.from_latitude,
                viewModel.from_longitude,
                viewModel.pickupNote,
                viewModel.receiverName,
                viewModel.receiverPhone,
                viewModel.receiverAddress,
                viewModel.to_latitude,
                viewModel.to_longitude,
                viewModel.dropNote,
                viewModel.statePosition,
                viewModel.cityPosition,
                viewModel.stateId,
                viewModel.cityId,
                viewModel.fromParceCitylId,
                viewModel.toParcelCityId
            )
        )
        // The stored record is read back so the live data holds what was persisted; editMode fills
        // the fields from this value.
        viewModel.userInfoLiveData.postValue(Preference.readSenderReceiver())
        // The chosen stateId is passed on as the zone id.
        startActivity<ParcelInfoActivity>(
            ParcelInfoActivity.ZONE_ID to viewModel.stateId
        )
    }

    /**
     * Fills the six name, phone and address fields from the current live-data value. Notes and
     * coordinates are not restored here, and a null value leaves the fields empty.
     */
    private fun editMode() {
        edtSenderName.setText(viewModel.userInfoLiveData.value?.sender_name)
        edtSenderPhNo.setText(viewModel.userInfoLiveData.value?.senderPhone)
        edtSenderAddress.setText(viewModel.userInfoLiveData.value?.sender_address)
        edtReceiptName.setText(viewModel.userInfoLiveData.value?.receiver_name)
        edtReceiptPhNo.setText(viewModel.userInfoLiveData.value?.receiver_phone)
        edtReceiptAddress.setText(viewModel.userInfoLiveData.value?.receiver_address)
    }

    /**
     * Sender map-picker result: the address text goes into the sender field, and a missing
     * location gives 0.0 for both coordinates.
     */
    private val senderAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(SENDER_ADDRESS)
                val address = bundle?.getSerializable(SENDER_ADDRESS) as Pair<FattyLocationModel?, String?>
                edtSenderAddress.setText(address.second ?: "")
                viewModel.from_latitude = address.first?.lat ?: 0.0
                viewModel.from_longitude = address.first?.lng ?: 0.0
            }
        }

    /**
     * Both map pickers report back through senderAddressPickupLauncher, so the same handler
     * processes the result whichever one opens.
     */
    private fun startSenderAddressPickupView() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this@ParcelActivity)
        // Without usable Play Services the Map Box picker is shown
        when {
            status != ConnectionResult.SUCCESS -> {
                senderAddressPickupLauncher.launch(Intent(this, AddressPickUpMapBoxViewActivity::class.java))
            }
            status == ConnectionResult.SUCCESS ->
                senderAddressPickupLauncher.launch(Intent(this, AddressPickUpMapViewActivity::class.java))
            else ->
                senderAddressPickupLauncher.launch(Intent(this, AddressPickUpMapBoxViewActivity::class.java))
        }
    }


    /**
     * Mirrors the sender launcher but writes the receiver field and the to_ coordinates; its
     * bundle key is also SENDER_ADDRESS.
     */
    private val receverAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(SENDER_ADDRESS)
                val address = bundle?.getSerializable(SENDER_ADDRESS) as Pair<FattyLocationModel?, String?>
                edtReceiptAddress.setText(address.second)
                viewModel.to_latitude = address.first?.lat ?: 0.0
                viewModel.to_longitude = address.first?.lng ?: 0.0
            }
        }

    /**
     * The dispatch matches the sender's, with the result going to receverAddressPickupLauncher.
     */
    private fun startReceiverAddressPickupView() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this@ParcelActivity)
        // Without usable Play Services the Map Box picker is shown
        when {
            status != ConnectionResult.SUCCESS -> {
                receverAddressPickupLauncher.launch(Intent(this, AddressPickUpMapBoxViewActivity::class.java))
            }
            status == ConnectionResult.SUCCESS ->
                receverAddressPickupLauncher.launch(Intent(this, AddressPickUpMapViewActivity::class.java))
            else ->
                receverAddressPickupLauncher.launch(Intent(this, AddressPickUpMapBoxViewActivity::class.java))
        }
    }


    /**
     * Builds a dialog that cannot be cancelled, with one radio row per state. data must hold at
     * least one entry, because data[0] is read before any row is shown.
     */
    private fun showServiceRegionDialog(data: List<StateVO>) {
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_parcel_state, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(dialogView)
        val alertDialog = mBuilder.create()
            .apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setCancelable(false)
                // The first entry becomes the default selection and is persisted at once, so a
                // region exists even if the user confirms without tapping.
                viewModel.cityId = data[0].city_id
                viewModel.stateId = data[0].zone_id
                Preference.writeChooseParcelAddress(Pair(viewModel.cityId, viewModel.stateId))
                // Each row is checked only when its index equals lastSelected. Tapping row 2 sets
                // lastSelected to 2, stores that row's ids and redraws every row, so row 2 is
                // checked and row 0 is not.
                dialogView?.rvServiceRegion?.bind(
                    data,
                    R.layout.layout_item_parcel_state
                ) { model, index ->
                    this.findViewById<AppCompatRadioButton>(R.id.radio_parcel_state)!!.text = model.state_name
                    this.findViewById<AppCompatRadioButton>(R.id.radio_parcel_state)!!.isChecked =
                        lastSelected == index
                    this.findViewById<AppCompatRadioButton>(R.id.radio_parcel_state)!!.setOnClickListener {
                        lastSelected = index
                        viewModel.stateId = model.zone_id
                        viewModel.cityId = model.city_id
                        Preference.writeChooseParcelAddress(Pair(viewModel.cityId, viewModel.stateId))
                        dialogView?.rvServiceRegion?.adapter?.notifyDataSetChanged()
                    }
                }?.layoutManager(LinearLayoutManager(this@apply.context, RecyclerView.VERTICAL, false))
                // Confirm only dismisses the dialog, because each tap has already stored the
                // choice.
                dialogView?.btnConfirm?.setOnClickListener { this@apply.dismiss() }
            }
        alertDialog.show()
        this.alertDialog = alertDialog
    }

    /**
     * ChooseAddressActivity returns a Triple. A non-zero customer_address_id means a saved
     * address, which fills the phone, address and coordinates but leaves fromParceCitylId
     * unchanged. Zero means only a block was picked, so the phone is cleared and the block's
     * coordinates and id are used, with missing coordinates becoming 0.0.
     */
    private val defaultSenderAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(DEFAULT_ADDRESS)
                val pair = bundle?.getSerializable(DEFAULT_ADDRESS) as Triple<CustomerAddressVO, ParcelAvailableRegionVO, String>
                if (pair.first.customer_address_id != 0) {
                    edtSenderPhNo.setText(pair.first.customer_phone)
                    edtSenderAddress.setText(pair.first.current_address)
                    tvPickUpRegion.text = "Chosen"
                    viewModel.senderPhone = pair.first.customer_phone.toString()
                    viewModel.from_latitude = pair.first.address_latitude
                    viewModel.from_longitude = pair.first.address_longitude
                } else {
                    edtSenderPhNo.setText("")
                    viewModel.senderPhone = ""
                    tvPickUpRegion.text = "Chosen ${pair.second.block_name}"
                    viewModel.from_latitude = pair.second.latitude ?: 0.0
                    viewModel.from_longitude = pair.second.longitude ?: 0.0
                    viewModel.fromParceCitylId = pair.second.parcel_block_id
                }
            }
        }
    /**
     * Mirrors the sender handler for the drop side. Here the block branch sets toParcelCityId, and
     * the saved-address branch leaves it unchanged.
     */
    private val defaultReceiverAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(DEFAULT_ADDRESS)
                val pair = bundle?.getSerializable(DEFAULT_ADDRESS) as Triple<CustomerAddressVO, ParcelAvailableRegionVO, String>
                if (pair.first.customer_address_id != 0) {
                    edtReceiptPhNo.setText(pair.first.customer_phone)
                    edtReceiptAddress.setText(pair.first.current_address)
                    tvDropRegion.text = "Chosen"
                    viewModel.receiverPhone = pair.first.customer_phone.toString()
                    viewModel.to_latitude = pair.first.address_latitude
                    viewModel.to_longitude = pair.first.address_longitude
                } else {
                    tvDropRegion.text = "Chosen ${pair.second.block_name}"
                    edtReceiptPhNo.setText("")
                    viewModel.receiverPhone = ""
                    viewModel.to_latitude = pair.second.latitude ?: 0.0
                    viewModel.to_longitude = pair.second.longitude ?: 0.0
                    viewModel.toParcelCityId = pair.second.parcel_block_id
                }
            }
        }
    /**
     * Writing an empty ParcelSenderReceiverVO clears the stored record before BaseActivity is
     * opened; this activity is not finished here.
     */
    private fun onBackPress() {
        tbSenderBack.setOnClickListener {
            if (isBack) {
                Preference.writeSenderReceiver(ParcelSenderReceiverVO())
                startActivity<BaseActivity>()
            }
        }
    }

    /**
     * ManageParcelRegionActivity returns a ParcelAddressVO. Its phone, address and block fill the
     * sender side, and a missing block gives coordinates of 0.0 and a region id of 0, so Continue
     * would then ask for a pickup region again.
     */
    private val autoSenderAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(AUTO_ADDRESS)
                val address = bundle?.getSerializable(AUTO_ADDRESS) as ParcelAddressVO
                edtSenderPhNo.setText(address.phone)
                edtSenderAddress.setText(address.address)
                val region = address.parcel_block
                tvPickUpRegion.text = "Chosen ${region?.block_name}"
                viewModel.senderPhone = address.phone.toString()
                viewModel.senderAddress = address.address.toString()
                viewModel.from_latitude = region?.latitude ?: 0.0
                viewModel.from_longitude = region?.longitude ?: 0.0
                viewModel.fromParceCitylId = region?.parcel_block_id ?: 0

            }
        }

    /**
     * Mirrors the sender handler for the drop side, writing the receiver fields, the to_
     * coordinates and toParcelCityId.
     */
    private val autoReceiverAddressPickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.getBundleExtra(AUTO_ADDRESS)
                val address = bundle?.getSerializable(AUTO_ADDRESS) as ParcelAddressVO
                edtReceiptPhNo.setText(address.phone)
                edtReceiptAddress.setText(address.address)
                val region = address.parcel_block
                tvDropRegion.text = "Chosen ${region?.block_name}"
                viewModel.receiverPhone = address.phone.toString()
                viewModel.receiverAddress = address.address.toString()
                viewModel.to_latitude = region?.latitude ?: 0.0
                viewModel.to_longitude = region?.longitude ?: 0.0
                viewModel.toParcelCityId = region?.parcel_block_id ?: 0

            }
        }

    /**
     * The back press is handled here instead of being passed on. With isBack false it does
     * nothing; otherwise it does the same as the toolbar button.
     */
    override fun onBackPressed() {
        if (isBack) {
            Preference.writeSenderReceiver(ParcelSenderReceiverVO())
            startActivity<BaseActivity>()
        }
    }

    /**
     * The back-button visibility is set again on each resume, because the shared MODE can change
     * while this screen is in the background.
     */
    override fun onResume() {
        super.onResume()
        if (MODE == "edit") {
            tbSenderBack.visibility = View.GONE
        } else {
            tbSenderBack.visibility = View.VISIBLE
        }
        // Because the check runs on every resume, the settings alert appears again after returning
        // from the settings screen while location is still off.
        checkGPS()
    }

    /**
     * A new GpsTracker is created on each call, and the settings alert is shown only when it
     * reports that location cannot be obtained.
     */
    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert()
        }
    }
}
