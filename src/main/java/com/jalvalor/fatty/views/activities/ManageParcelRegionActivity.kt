/*
 * Lists a customer's parcel addresses for one zone and lets the user add, edit, delete or mark one
 * as default, or pick one to return to the caller. onCreate stores the zone id in the view model,
 * binds the RecyclerView and subscribes. The view model's view states go through render, and a
 * successful list load is posted into manageParcelAddressLiveDataList, which refreshes the rows. A
 * single address dialog serves both adding and editing, chosen by the view model's isSave flag.
 * Changes to the shared Preference.parcelAddressVO LiveData reopen that dialog with the picked
 * region, so form values live in the view model between openings.
 */
package com.jalvalor.fatty.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.model.vos.ParcelAvailableRegionVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.ManageParcelAddressViewModel
import com.jalvalor.fatty.views.activities.parcel.ChooseAddressActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ManageParcelAddressViewState
import com.jalvalor.fatty.views.viewstates.ManageParcelAddressViewState.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageParcelRegionActivity : AppCompatActivity() {
    /**
     * Koin-provided view model. Besides the network calls, it holds the form state (zoneId,
     * blockId, blockName, phoneNo, address, isSave, parcelAddressVO) that the dialogs and the
     * Preference observer read and write.
     */
    private val viewModel: ManageParcelAddressViewModel by viewModel()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Last address dialog shown, kept so onDestroy can dismiss it.
     */
    private var alertDialogAddress: AlertDialog? = null
    private var dialogViewAddress: View? = null
    /**
     * Last confirm or set-default dialog shown by showConfirmDialog or setAsDefaultAddressDialog.
     */
    private var alertDialog: AlertDialog? = null
    private var dialogView: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_parcel_region)
        // Falls back to 0 when the caller passed no zone id extra.
        viewModel.zoneId = intent.getIntExtra(ZOINE_ID,0)
        swipeRefresh = findViewById(R.id.swipeRefreshParcelAddress)!!
        setUpParcelAddressRecyclerView()
        subscribeUI()

        // Pull-to-refresh only starts a fetch; the spinner state itself is driven by the loading
        // and result states in render.
        swipeRefresh.setOnRefreshListener {
            viewModel.fetchParcelAddressList()
        }
        navigator()
    }

    override fun onDestroy() {
        // Dismissing the dialog before the window goes away avoids Android's leaked-window error
        // when the activity is destroyed with the dialog open.
        alertDialogAddress?.dismiss()
        super.onDestroy()
    }

    private fun subscribeUI(){
        // The first fetch is started before the observers are attached. LiveData still hands the
        // latest state to an observer once it becomes active, so the result is not missed.
        viewModel.fetchParcelAddressList()
        viewModel.viewState.observe(this){
            render(it)
        }
        viewModel.manageParcelAddressLiveDataList.observe(this){
            // Pushes the new list into the adapter created by bind in
            // setUpParcelAddressRecyclerView.
            findViewById<RecyclerView>(R.id.rvAddressList)!!.update(it)
        }
        // Runs whenever the shared address value changes, and also on registration if it already
        // holds a value. A block id of 0 means no region has been chosen, so the dialog is not
        // reopened. The reset paths post an empty ParcelAddressVO(), and the dialog reopens only
        // if its block id resolves to nonzero.
        Preference.parcelAddressVO.observe(this){
            viewModel.blockId = it.parcel_block?.parcel_block_id?:0
            // If parcel_block or its name is null, toString() on the nullable value gives the text
            // "null".
            viewModel.blockName = it.parcel_block?.block_name.toString()
            // In add mode, the posted value itself is shown, carrying the new region, while the
            // typed phone and address come back from the view model.
            if (viewModel.isSave){
                if (viewModel.blockId != 0) {
                    showParcelAddressDialog(it,viewModel.isSave)
                }
            }else{

                if (viewModel.blockId != 0){
                    // In edit mode, the row being edited is rebuilt with only its region swapped.
                    // For example, editing address 5 in block 2 and then picking block 9 gives a
                    // copy of address 5 with parcel_block (9, its name).
                    val data = ParcelAvailableRegionVO(viewModel.blockId,viewModel.blockName)
                    val parselAddress = ParcelAddressVO(viewModel.parcelAddressVO.parcel_default_address_id,
                        viewModel.parcelAddressVO.customer_id,viewModel.parcelAddressVO.phone,
                        viewModel.parcelAddressVO.address,viewModel.parcelAddressVO.is_default,
                        data,viewModel.parcelAddressVO.isSelected)
                    // The rebuilt copy is used only if the posted value is flagged isSelected;
                    // otherwise the stored row is shown unchanged.
                    if (it.isSelected) {
                        showParcelAddressDialog(parselAddress, viewModel.isSave)
                    }else {
                        showParcelAddressDialog(viewModel.parcelAddressVO, viewModel.isSave)
                    }
                }
            }
        }
    }

    /**
     * Maps each view state to its handler. Every list, add, update, delete and default-address
     * result has its own success and failure branch.
     */
    private fun render(viewState: ManageParcelAddressViewState) {
        when (viewState) {
            is OnLoadingManageParcelAddressList -> { renderOnLoadingManageParcelAddressList() }
            is OnSuccessManageParcelAddressList -> { renderOnSuccessManageParcelAddressList(viewState) }
            is OnFailManageParcelAddressList -> {renderOnFailManageParcelAddressList(viewState)}
            is OnSuccessAddParcelAddress -> {renderOnSuccessAddParcelAddress(viewState)}
            is OnFailAddParcelAddress -> {renderOnFailAddParcelAddress(viewState)}
            is OnSuccessUpdateParcelAddress -> {renderOnSuccessUpdateParcelAddress(viewState)}
            is OnFailUpdateParcelAddress -> {renderOnFailUpdateParcelAddress(viewState)}
            is OnSuccessDeleteParcelAddress -> {renderOnSuccessDeleteParcelAddress(viewState)}
            is OnFailDeleteParcelAddress -> {renderOnFailDeleteParcelAddress(viewState)}
            is OnSuccessDefaultParcelAddress -> {renderOnSuccessDefaultParcelAddress(viewState)}
            is OnFailDefaultParcelAddress -> {renderOnFailDefaultParcelAddress(viewState)}
        }
    }

    private fun renderOnLoadingManageParcelAddressList() {
        swipeRefresh.isRefreshing = true
    }

    private fun renderOnSuccessManageParcelAddressList(viewState: OnSuccessManageParcelAddressList) {
        // The spinner is stopped on every response. Loading turned it on in
        // renderOnLoadingManageParcelAddressList.
        swipeRefresh.isRefreshing = false
        if (viewState.data.success){
            // Only a response flagged success updates the list. Otherwise the rows stay as they
            // were and nothing is shown to the user.
            viewModel.manageParcelAddressLiveDataList.postValue(viewState.data.data)
        }
    }

    /**
     * Failure messages are matched as exact strings. "DENIED" shows a maintenance dialog whose OK
     * closes every activity in the task via finishAffinity. "Another Login" clears the cached
     * session and restarts at SplashActivity. "Connection Issue" shows a no-internet snackbar. Any
     * other message is shown as is.
     */
    private fun renderOnFailManageParcelAddressList(viewState: OnFailManageParcelAddressList) {
        swipeRefresh.isRefreshing = false
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(this, resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg), "OK", positiveCallback = {
                        finishAffinity()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    positiveCallback = {
                        Preference.clearCache()
                        this.finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    /**
     * After a successful add, the list is reloaded and every form field is cleared. The shared
     * address is also reset, so the next add dialog opens blank and the Preference observer sees
     * block id 0.
     */
    private fun renderOnSuccessAddParcelAddress(viewState: OnSuccessAddParcelAddress) {
        if (viewState.data.success){
            viewModel.fetchParcelAddressList()
            viewModel.phoneNo = ""
            viewModel.address =""
            viewModel.blockId = 0
            viewModel.blockName = resources.getString(R.string.choose_region)
            Preference.parcelAddressVO.postValue(ParcelAddressVO())
        }
    }

    /**
     * Same message handling as renderOnFailManageParcelAddressList, but the refresh spinner is
     * left as is.
     */
    private fun renderOnFailAddParcelAddress(viewState: OnFailAddParcelAddress) {
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(this, resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg), "OK", positiveCallback = {
                        finishAffinity()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    positiveCallback = {
                        Preference.clearCache()
                        this.finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    /**
     * Same reset as after an add, so an edit leaves no region or text behind for the next dialog.
     */
    private fun renderOnSuccessUpdateParcelAddress(viewState: OnSuccessUpdateParcelAddress) {
        if (viewState.data.success){
            viewModel.fetchParcelAddressList()
            viewModel.phoneNo = ""
            viewModel.address =""
            viewModel.blockId = 0
            viewModel.blockName = resources.getString(R.string.choose_region)
            Preference.parcelAddressVO.postValue(ParcelAddressVO())
        }
    }

    /**
     * Same message handling as the other failure renderers.
     */
    private fun renderOnFailUpdateParcelAddress(viewState: OnFailUpdateParcelAddress) {
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(this, resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg), "OK", positiveCallback = {
                        finishAffinity()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    positiveCallback = {
                        Preference.clearCache()
                        this.finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    /**
     * A delete only needs the list reloaded; no form state is involved.
     */
    private fun renderOnSuccessDeleteParcelAddress(viewState: OnSuccessDeleteParcelAddress) {
        if (viewState.data.success){
            viewModel.fetchParcelAddressList()
        }
    }

    /**
     * Same message handling as the other failure renderers.
     */
    private fun renderOnFailDeleteParcelAddress(viewState: OnFailDeleteParcelAddress) {
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(this, resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg), "OK", positiveCallback = {
                        finishAffinity()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    positiveCallback = {
                        Preference.clearCache()
                        this.finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    /**
     * Reloading the list redraws every row's radio button from the server's is_default values.
     */
    private fun renderOnSuccessDefaultParcelAddress(viewState: OnSuccessDefaultParcelAddress) {
        if (viewState.data.success){
            viewModel.fetchParcelAddressList()
        }
    }

    /**
     * Same message handling as the other failure renderers.
     */
    private fun renderOnFailDefaultParcelAddress(viewState: OnFailDefaultParcelAddress) {
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(this, resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg), "OK", positiveCallback = {
                        finishAffinity()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login),
                    positiveCallback = {
                        Preference.clearCache()
                        this.finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    private fun setUpParcelAddressRecyclerView() {
        // Starts with an empty list; rows arrive later through update. Each row is filled by
        // bindUI and stacked vertically.
        findViewById<RecyclerView>(R.id.rvAddressList)!!.bind(listOf<ParcelAddressVO>(), R.layout.layout_item_manage_parcel_address) { view, data, _ ->
            bindUI(view, data)
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * is_default is nullable and compared with true, so null counts as not default.
     */
    private fun bindUI(view: View, data: ParcelAddressVO) {
        view.findViewById<AppCompatTextView>(R.id.tv_region)!!.text = data.parcel_block?.block_name
        view.findViewById<AppCompatTextView>(R.id.tv_address)!!.text = data.address
        view.findViewById<AppCompatTextView>(R.id.tv_phone)!!.text = data.phone

        // A tap toggles the radio button, so the listener puts it back to its previous state at
        // once. It then only changes after the server confirms and the list reloads. Both branches
        // call setAsDefaultParcelAddress with this id and differ only in the dialog title. A row
        // with a null id opens no dialog.
        view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.setOnClickListener {
            if (data.is_default == true){
                view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.isChecked = true
                data.parcel_default_address_id?.let { it1 ->
                    setAsDefaultAddressDialog(
                        view.resources.getString(R.string.remove_default_address),
                        view.resources.getString(R.string.sure_to_confirm),
                        view.resources.getString(R.string.confirm),
                        it1
                    )
                }
            }else{
                view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.isChecked = false
                data.parcel_default_address_id?.let { it1 ->
                    setAsDefaultAddressDialog(
                        view.resources.getString(R.string.set_as_default_address),
                        view.resources.getString(R.string.sure_to_confirm),
                        view.resources.getString(R.string.confirm),
                        it1
                    )
                }

            }

        }

        // Rows are recycled, so both branches are needed to clear a checked state left over from
        // another address.
        if (data.is_default == true){
            view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.isChecked = true

        }else{
            view.findViewById<MaterialRadioButton>(R.id.radioDefault)!!.isChecked = false
        }


        // Switches to edit mode and remembers the row, so the Preference observer can rebuild it
        // if the user changes the region.
        view.findViewById<AppCompatTextView>(R.id.btnUpdate)!!.setOnClickListener {
            viewModel.isSave = false
            viewModel.parcelAddressVO = data
            showParcelAddressDialog(viewModel.parcelAddressVO,viewModel.isSave)
        }

        // Deleting asks for confirmation first; a row with a null id does nothing.
        view.findViewById<AppCompatTextView>(R.id.btnDelete)!!.setOnClickListener {
            data.parcel_default_address_id?.let { it1 -> showConfirmDialog(
                view.resources.getString(R.string.delete_address),
                view.resources.getString(R.string.Are_you_sure),
                view.resources.getString(R.string.delete),
                it1
            ) }
        }

        // Tapping the card returns this address to the calling screen and closes this one.
        view.findViewById<MaterialCardView>(R.id.ll_manage_address)!!.setOnClickListener {
            setActivityResult(data)

        }
    }


    /**
     * Reuses the cart-removal dialog layout. It is not cancelable, so only Close or the action
     * button dismiss it. The action button is always labelled with R.string.delete.
     */
    private fun showConfirmDialog(title:String,msg: String,delete: String,addressId: Int) {
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart,null)
        val dialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = msg

        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text=resources.getString(R.string.delete)
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
           alertDialog.dismiss()
            // The dialog closes before the request; the outcome comes back through render.
            viewModel.deleteParcelAddress(addressId)
        }
        alertDialog.show()
        alertDialog.let {
            this.alertDialog = it
        }
    }

    /**
     * Same dialog layout as showConfirmDialog, but the action button label comes from the caller,
     * and confirming calls setAsDefaultParcelAddress.
     */
    private fun setAsDefaultAddressDialog(title:String,msg: String,delete: String,addressId: Int) {
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart,null)
        val dialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = msg

        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text=delete
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            alertDialog.dismiss()
            viewModel.setAsDefaultParcelAddress(addressId)
        }
        alertDialog.show()
        alertDialog.let {
            this.alertDialog = it
        }
    }

    private fun navigator() {
        findViewById<ConstraintLayout>(R.id.btnAddAddress)!!.setOnClickListener {
            // Add mode always starts from an empty address, so the dialog takes its text from the
            // view model fields.
            viewModel.isSave = true
            showParcelAddressDialog(ParcelAddressVO(),viewModel.isSave)

        }
        findViewById<ImageView>(R.id.imvBack)!!.setOnClickListener {
            // Clears the chosen region and the shared address before leaving, so none of it
            // carries into a later dialog.
            viewModel.blockId = 0
            Preference.parcelAddressVO.postValue(ParcelAddressVO())
            onBackPressed()
        }
    }

    /**
     * Builds the add or edit form. isSave decides where the fields come from. In add mode they
     * come from the view model, so text typed before leaving to pick a region is restored. In edit
     * mode they come from data.
     */
    private fun showParcelAddressDialog(data: ParcelAddressVO, isSave: Boolean) {
        dialogViewAddress =
            layoutInflater.inflate(R.layout.layout_manage_parcel_address_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this).setView(dialogViewAddress)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(false)

        if (!isSave){
            dialogViewAddress?.findViewById<MaterialButton>(R.id.btnSave)?.text=resources.getString(R.string.update_btn_title)
        }

        // Picking a region closes the form and opens ChooseAddressActivity. The form reappears
        // only through the Preference observer.
        dialogViewAddress?.findViewById<AppCompatTextView>(R.id.tvPickUpRegion)?.setOnClickListener {
            alertDialog.dismiss()
            alertDialog.context.startActivity<ChooseAddressActivity>()
        }

        if (isSave){
            // Shows the choose-region prompt until data carries a block name, then the name the
            // observer copied into the view model.
            dialogViewAddress?.findViewById<AppCompatTextView>(R.id.tvPickUpRegion)?.text = if (data.parcel_block?.block_name == null){
                resources.getString(R.string.choose_region)
            }else{
                viewModel.blockName

            }
            dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderAddress)?.setText( viewModel.address)
            dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)?.setText(viewModel.phoneNo)
        }else {
            dialogViewAddress?.findViewById<AppCompatTextView>(R.id.tvPickUpRegion)?.text =
                data.parcel_block?.block_name

            dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderAddress)
                ?.setText(data.address)
            dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)
                ?.setText(data.phone)
        }
        // Cancelling clears all form state and the shared address, so the observer does not reopen
        // the form.
        dialogViewAddress?.findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener {
            alertDialog.dismiss()
            viewModel.phoneNo = ""
            viewModel.address =""
            viewModel.blockId = 0
            viewModel.blockName = resources.getString(R.string.choose_region)
            Preference.parcelAddressVO.postValue(ParcelAddressVO())
        }
        // Text is saved into the view model before checking, so a form reopened after a failed
        // check keeps it. The block id is taken from data, so the region must already be on the
        // address this dialog was opened with.
        dialogViewAddress?.findViewById<MaterialButton>(R.id.btnSave)?.setOnClickListener {
            viewModel.address = dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderAddress)?.text.toString()
            viewModel.phoneNo = dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)?.text.toString()
            viewModel.blockId = data.parcel_block?.parcel_block_id ?: 0
            if (isSave) {
                // Block id 0 means no region yet; the form stays open with a toast.
                if (viewModel.blockId == 0) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.choose_region),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Add mode only checks that a phone number was entered.
                    if (viewModel.phoneNo.isEmpty()) {
                        dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)
                            ?.error = resources.getString(R.string.enter_phone)
                    } else {
                        dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)
                            ?.error = null
                        alertDialog.dismiss()
                        // The dialog closes before the request; success or failure is handled in
                        // render.
                        viewModel.addParcelAddress(
                            viewModel.blockId,
                            viewModel.phoneNo,
                            viewModel.address
                        )
                    }
                }
            } else {
                if (viewModel.blockId == 0) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.choose_region),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Edit mode requires 7 to 11 characters starting with '0'. For example,
                    // "0912345" (7 chars) passes, "912345678" fails on the first character, and
                    // "091234567890" (12 chars) fails on length. The length check runs first, so
                    // phoneNo[0] never reads an empty string.
                    if (viewModel.phoneNo.length in 7..11 && viewModel.phoneNo[0] == '0') {
                        dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)
                            ?.error = null
                        alertDialog.dismiss()
                        // A missing address id is sent as 0.
                        viewModel.updateParcelAddress(
                            data.parcel_default_address_id ?: 0,
                            viewModel.blockId,
                            viewModel.phoneNo,
                            viewModel.address
                        )
                    }else{
                        dialogViewAddress?.findViewById<AppCompatEditText>(R.id.edtSenderPhNo)?.error = resources.getString(R.string.enter_phone)
                    }
                }
            }

        }

        // Showing a dialog on a finishing activity can throw, so it is skipped then. The reference
        // is still kept for onDestroy.
        if (!this.isFinishing)
            alertDialog.show()
        alertDialog.let {
            this.alertDialogAddress = it
        }
    }

    /**
     * Copies the six listed fields into a new ParcelAddressVO, leaving isSelected to its default.
     * The copy is stored in a Bundle under "auto-address", and that Bundle is put in the result
     * Intent under the same key. The caller must read the Bundle extra first, then the
     * serializable inside it.
     */
    private fun setActivityResult(parcelAddressVO: ParcelAddressVO) {
        val data = Intent()
        val bundle = Bundle()
        bundle.putSerializable("auto-address", ParcelAddressVO(
            parcelAddressVO.parcel_default_address_id,
            parcelAddressVO.customer_id,
            parcelAddressVO.phone,
            parcelAddressVO.address,
            parcelAddressVO.is_default,
            parcelAddressVO.parcel_block
        ))
        data.putExtra("auto-address", bundle)
        setResult(RESULT_OK, data)
        finish()

    }

    companion object{
        /**
         * Intent extra key for the zone id read in onCreate.
         */
        const val ZOINE_ID = "zone-id"
    }
}
