/*
 * Shows the signed-in customer's saved delivery addresses in a swipe-to-refresh list. From it the
 * customer can add, edit, delete or set a default address, and can pick one when the screen was
 * opened from the cart. Data flows one way: onStart and the refresh gesture call the view model,
 * its viewState LiveData is passed to render, and each success state reposts the returned address
 * list into manageAddressLiveDataList, which subscribeUI pushes into the RecyclerView. Add and
 * edit both check Google Play services availability to choose between a Google map activity and a
 * MapBox one, and this screen finishes before starting either. Preference values carry the cart
 * flag, the selected address and the address being edited between screens.
 */
package com.jalvalor.fatty.views.activities.manage_address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.firstBound
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.ManageAddressViewModel
import com.jalvalor.fatty.views.activities.address_pickup_map_view.CustomerAddressPickUpActivity
import com.jalvalor.fatty.views.activities.address_pickup_map_view.CustomerAddressPickUpMapBoxActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateMapBoxActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ManageAddressViewState
import kotlinx.android.synthetic.main.activity_manage_address.*
import kotlinx.android.synthetic.main.layout_item_manage_address.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ManageAddressActivity : AppCompatActivity() {
    private val viewModel: ManageAddressViewModel by lazy { getViewModel<ManageAddressViewModel>() }
    /**
     * True only when the launching intent carried FROM_CART as true; it switches back navigation
     * and row taps so they return to CartActivity.
     */
    private var fromCart: Boolean = false
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Sent to CartActivity as "is-back": set true when leaving through either back path and false
     * when a row is picked.
     */
    private var isBack: Boolean = false
    private lateinit var swipeRefresh: SwipeRefreshLayout
    companion object {
       /**
        * Intent extra key read in onCreate; a missing extra counts as false.
        */
       var FROM_CART = "from-cart"}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_address)
        // Assigned before subscribeUI, since every fetch-related render path sets isRefreshing on
        // it.
        swipeRefresh = findViewById(R.id.swipeRefreshAddress)!!
        subscribeUI()
        setUpLocationRecycler()
        // Row click handlers read fromCart at tap time, so reading it after the list is set up
        // does not affect them.
        fromCart = intent.getBooleanExtra(FROM_CART, false)
        // Mirrors the flag into Preference as well as keeping it in fromCart.
        Preference.writeFromCart(fromCart)
        // Pulling down reruns the same fetch as onStart; render then turns the spinner on and off
        // through the loading and result states.
        swipeRefresh.setOnRefreshListener { viewModel.fetchCustomerAddressList() }
        navigateToAddCurrentAddressView()
        // Wires the toolbar back icon; the system back key goes through onBackPressed, which
        // follows the same rule.
        onBackPress()
    }

    /**
     * Picks the address-picker activity for adding a new address. Example: status SUCCESS opens
     * CustomerAddressPickUpActivity; a user-resolvable error such as a missing or outdated
     * services install opens CustomerAddressPickUpMapBoxActivity; a non-resolvable error reaches
     * no branch that runs, so nothing starts and this screen stays open.
     */
    private fun checkService() {
        val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // finish runs before startActivity, so this screen is not on the back stack when
                // the picker closes.
                finish()
                startActivity<CustomerAddressPickUpMapBoxActivity>()
            }
        } else if (status == ConnectionResult.SUCCESS) {//check gooogle play service
            finish()
            startActivity<CustomerAddressPickUpActivity>()
        } else {
            finish()
            startActivity<CustomerAddressPickUpMapBoxActivity>()//load map using MapBox
        }
    }

    /**
     * From the cart, back replaces this screen with a fresh CartActivity reporting no selection
     * (empty address type, is-selected false); otherwise it is the normal back behaviour.
     */
    override fun onBackPressed() {
        isBack = true
        if (fromCart) {
            finish()
            startActivity<CartActivity>(
                    "address-type" to "",
                    "is-selected" to false,
                    "is-back" to isBack
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Same rule as onBackPressed for the toolbar icon; super.onBackPressed here is the activity's
     * default back, not the override above, so the cart case is handled by the explicit branch.
     */
    private fun onBackPress() {
        findViewById<ImageView>(R.id.tbManageAddressBack)!!.setOnClickListener {
            isBack = true
            if (fromCart) {
                finish()
                startActivity<CartActivity>(
                        "address-type" to "",
                        "is-selected" to false,
                        "is-back" to isBack
                )
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads whenever the screen becomes visible again, for
        // example when the app returns from the background.
        viewModel.fetchCustomerAddressList()
    }

    private fun navigateToAddCurrentAddressView() {
        findViewById<ConstraintLayout>(R.id.btnAddAddress)!!.setOnClickListener {
            // A customer_id of 0 is treated as not logged in: the dialog's action opens
            // LoginActivity and closes this screen instead of opening a picker.
            if (Preference.readUserVO().customer_id == 0) {
                SuccessDialog.Builder(this,resources.getString(R.string.login_message)){
                    startActivity<LoginActivity>()
                    finish()
                }.show(supportFragmentManager, ManageAddressActivity::class.simpleName)
            }
            else{
                checkService()
            }

        }
    }

    private fun subscribeUI() {
        // Observers are tied to this activity's lifecycle, so a state that arrives while it is
        // stopped is delivered on the next start, and only the latest one.
        viewModel.viewState.observe(this) { render(it) }
        // Every list change, whether from fetch, delete or default change, reaches the adapter
        // only through this observer.
        viewModel.manageAddressLiveDataList.observe(this) {
            rvCustomerLocation.update(it)
        }
    }

    /**
     * Dispatches each of the seven view states: the fetch states drive the spinner, and the delete
     * and default states reuse the same list LiveData.
     */
    private fun render(viewState: ManageAddressViewState) {
        when (viewState) {
            is ManageAddressViewState.OnLoadingManageAddressList -> renderOnLoadingCustomerAddressList()
            is ManageAddressViewState.OnSuccessManageAddressList -> renderOnSuccessCustomerAddressList(viewState)
            is ManageAddressViewState.OnFailManageAddressList -> renderOnFailCustomerAddressList(viewState)
            is ManageAddressViewState.OnSuccessDeleteAddress -> renderOnSuccessDeleteAddress(viewState)
            is ManageAddressViewState.OnFailDeleteAddress -> renderOnFailDeleteAddress(viewState)
            is ManageAddressViewState.OnSuccessDefaultAddress -> renderOnSuccessDefaultAddress(viewState)
            is ManageAddressViewState.OnFailDefaultAddress -> renderOnFailDefaultAddress(viewState)
        }
    }

    private fun renderOnLoadingCustomerAddressList() {
        swipeRefresh.isRefreshing = true
    }

    private fun renderOnSuccessCustomerAddressList(viewState: ManageAddressViewState.OnSuccessManageAddressList) {
        swipeRefresh.isRefreshing = false
        // When success is false, the spinner stops but the previous list stays on screen and no
        // message is shown.
        if (viewState.data.success)
            viewModel.manageAddressLiveDataList.postValue(viewState.data.data)
    }

    private fun renderOnFailCustomerAddressList(viewState: ManageAddressViewState.OnFailManageAddressList) {
        swipeRefresh.isRefreshing = false
        // The message is matched as an exact string. "Connection Issue", "Another Login" and
        // "DENIED" get special handling, and any other text is shown as is in a snackbar.
        when (viewState.message) {
            "Connection Issue" -> {
                showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // Confirming the forced-login dialog clears cached Preference data and
                    // restarts from SplashActivity.
                    Preference.clearCache()
                    finish()
                    startActivity(Intent(this@ManageAddressActivity, SplashActivity::class.java))
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )

            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.maintain_title),resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // finishAffinity closes every activity of this task, so the app leaves its
                    // screen stack entirely.
                    finishAffinity()
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }

            else -> {
                showSnackBar(viewState.message)
            }
        }
    }

    /**
     * A successful delete carries the updated list, which replaces the shown one; a false success
     * flag leaves the list unchanged.
     */
    private fun renderOnSuccessDeleteAddress(viewState: ManageAddressViewState.OnSuccessDeleteAddress) {
        if (viewState.data.success)
            viewModel.manageAddressLiveDataList.postValue(viewState.data.data)
    }

    private fun renderOnFailDeleteAddress(viewState: ManageAddressViewState.OnFailDeleteAddress) {
        // This snackbar is shown first for every delete failure, and the message-specific handling
        // below then runs.
        showSnackBar("Can't delete Right Now!")
        when (viewState.message) {
            "Connection Issue" -> {
                showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity(Intent(this@ManageAddressActivity, SplashActivity::class.java))
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )

            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }

            else -> {
                showSnackBar(viewState.message)
            }
        }
    }

    /**
     * As with delete, a successful default change posts the returned list, so the radio buttons
     * are redrawn from server data.
     */
    private fun renderOnSuccessDefaultAddress(viewState: ManageAddressViewState.OnSuccessDefaultAddress) {

        if (viewState.data.success)
            viewModel.manageAddressLiveDataList.postValue(viewState.data.data)
    }

    private fun renderOnFailDefaultAddress(viewState: ManageAddressViewState.OnFailDefaultAddress) {
        // Shown before the message-specific branch for every default-change failure.
        showSnackBar("Can't change Right Now!")
        when (viewState.message) {
            "Connection Issue" -> {
                showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity(Intent(this@ManageAddressActivity, SplashActivity::class.java))
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )

            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this@ManageAddressActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(
                    this@ManageAddressActivity.supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            else -> {
                showSnackBar(viewState.message)
            }
        }
    }

    /**
     * Starts with an empty list; rows appear only when the first list arrives through subscribeUI.
     */
    private fun setUpLocationRecycler() = rvCustomerLocation.bind(
        listOf<CustomerAddressVO>(),
        R.layout.layout_item_manage_address
    ) { data, _ -> bindUI(this, data) }.layoutManager(LinearLayoutManager(this))

    /**
     * Binds one address row. The highlight and check mark depend on the address id stored by the
     * last cart selection, not on the default flag.
     */
    private fun bindUI(itemView: View, data: CustomerAddressVO) {
        // Holds the background that unselected rows are given.
        val defaultBackground = itemView.constraint.firstBound(R.id.constraint, itemView.constraint.background)
        // Example: if the cart last picked address 12, only the row whose customer_address_id is
        // 12 shows imv_check and the btn_add_address background.
        if (Preference.readIsSelected() == data.customer_address_id) {
            itemView.imv_check.visibility = View.VISIBLE
            itemView.constraint.background =
                    itemView.context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_add_address) }
        } else {
            itemView.imv_check.visibility = View.GONE
            itemView.constraint.background = defaultBackground
        }
        itemView.tv_status.text = data.address_type
        itemView.tv_address.text = data.current_address
        itemView.tv_phone.text = data.customer_phone
        itemView.tv_building_system.text = data.building_system
        // A tap first puts the radio back to the server's is_default value, so its check only
        // changes after the view model reports success and the list is rebound. Example: tapping
        // non-default address 7 keeps it unchecked, shows the set-as-default dialog, and on
        // confirm calls setAsDefaultAddress(7).
        itemView.radioDefault.setOnClickListener {
            // Both branches call the same setAsDefaultAddress; only the dialog title differs,
            // remove-default for the current default and set-as-default otherwise.
            if (data.is_default) {
                itemView.radioDefault.isChecked = true
                setAsDefaultAddressDialog(
                        itemView.resources.getString(R.string.remove_default_address),
                        itemView.resources.getString(R.string.sure_to_confirm),
                        itemView.resources.getString(R.string.confirm),
                        data.customer_address_id
                )
            } else {
                itemView.radioDefault.isChecked = false
                setAsDefaultAddressDialog(
                        itemView.resources.getString(R.string.set_as_default_address),
                        itemView.resources.getString(R.string.sure_to_confirm),
                        itemView.resources.getString(R.string.confirm),
                        data.customer_address_id)
            }

        }
        // Sets the radio from data on each bind, since a recycled row view keeps the checked state
        // of the row it showed before.
        if (data.is_default) {
            itemView.radioDefault.isChecked = true
        } else {
            itemView.radioDefault.isChecked = false
        }
        // Editing hands the address to updateCurrentAddress, which leaves this screen.
        itemView.btnUpdate.setOnClickListener { updateCurrentAddress(data) }
        itemView.btnDelete.setOnClickListener {
            showConfirmDialog(
                    itemView.resources.getString(R.string.delete_address),
                    itemView.resources.getString(R.string.Are_you_sure),
                    itemView.resources.getString(R.string.delete),
                    data.customer_address_id
            )
        }
        // Row taps only act when the screen was opened from the cart; otherwise they do nothing.
        itemView.ll_manage_address.setOnClickListener {
            isBack = false
            if (fromCart) {
                // The chosen coordinates and id are stored in Preference, where bindUI reads the
                // id to highlight this row, and are also sent as CartActivity extras.
                Preference.writeSelectedAddress(LatLng(data.address_latitude, data.address_longitude))
                Preference.writeIsSelected(data.customer_address_id)
                finish()
                startActivity<CartActivity>(
                        "lat" to (data.address_latitude),
                        "lng" to (data.address_longitude),
                        "address-id" to (data.customer_address_id),
                        "address" to (data.current_address),
                        "address-type" to (data.address_type),
                        "is-selected" to true,
                        "is-back" to isBack,
                        "phone-no" to (data.customer_phone)
                )
            }
        }
    }

    /**
     * Builds a confirmation dialog in which only the action button triggers deleteCustomerAddress
     * and Close just dismisses; the action text comes from R.string.delete.
     */
    private fun showConfirmDialog(title: String, message: String, delete: String, addressId: Int) {
        val inflater = layoutInflater
        dialogView = inflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(dialogView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so a touch outside or the back key cannot dismiss it; the user must
        // press Close or the action button.
        mAlertDialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message
        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener { mAlertDialog.dismiss() }
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text =
            resources.getString(R.string.delete)
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            mAlertDialog.dismiss()
            // The dialog closes before the request is made; the outcome arrives later as
            // OnSuccessDeleteAddress or OnFailDeleteAddress.
            viewModel.deleteCustomerAddress(addressId)
        }
        mAlertDialog.show()
        // Each call replaces dialogView and alertDialog, so only the most recently shown dialog is
        // kept.
        alertDialog = mAlertDialog
    }

    /**
     * Uses the same dialog layout as showConfirmDialog, but the action button shows the passed
     * text and calls setAsDefaultAddress.
     */
    private fun setAsDefaultAddressDialog(title: String, message: String, delete: String, addressId: Int) {
        val inflater = layoutInflater
        dialogView = inflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(dialogView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mAlertDialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message
        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener { mAlertDialog.dismiss() }
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text = delete
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            mAlertDialog.dismiss()
            viewModel.setAsDefaultAddress(addressId)
        }
        mAlertDialog.show()
        alertDialog = mAlertDialog
    }

    /**
     * A new GpsTracker is created on each call, and onResume makes this call every time the screen
     * resumes.
     */
    private fun checkGPS() {
        val gps = GpsTracker(this)
        // ask the user to enable location when it can't be read
        if (!gps.canGetLocation()) gps.showSettingsAlert()
    }

    override fun onResume() {
        super.onResume()
        // Each resume overwrites the stored ManageAddress with a default-constructed one;
        // updateCurrentAddress writes a filled one right before leaving this screen.
        Preference.writeManageAddress(ManageAddress())
        checkGPS()
    }

    /**
     * Stores the address being edited, with its coordinates, in Preference and then replaces this
     * screen with an update map activity chosen as in checkService. SUCCESS opens
     * CustomerDeliverAddressUpdateActivity, a user-resolvable error opens
     * CustomerDeliverAddressUpdateMapBoxActivity, and a non-resolvable error writes nothing and
     * leaves this screen open.
     */
    private fun updateCurrentAddress(data: CustomerAddressVO) {
        val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Preference.writeManageAddress(
                    ManageAddress(
                        data,
                        true,
                        false,
                        data.address_latitude,
                        data.address_longitude
                    )
                )
                finish()
                startActivity<CustomerDeliverAddressUpdateMapBoxActivity>()
            }
        } else if (status == ConnectionResult.SUCCESS) {//check gooogle play service
            Preference.writeManageAddress(
                ManageAddress(
                    data,
                    true,
                    false,
                    data.address_latitude,
                    data.address_longitude
                )
            )
            finish()
            startActivity<CustomerDeliverAddressUpdateActivity>()
        } else {
            Preference.writeManageAddress(
                ManageAddress(
                    data,
                    true,
                    false,
                    data.address_latitude,
                    data.address_longitude
                )
            )
            finish()
            startActivity<CustomerDeliverAddressUpdateMapBoxActivity>()//load map using MapBox
        }
    }
}
