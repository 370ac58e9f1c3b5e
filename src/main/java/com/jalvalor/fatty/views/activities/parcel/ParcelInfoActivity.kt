/*
 * Collects a parcel's type, weight, quantity, note, photos and optional extra cover, shows the
 * estimated delivery cost, and submits the booking. onCreate wires the views and asks the view
 * model for parcel types. The view model's viewState LiveData is routed through render, whose
 * success branch posts the types, the extra-cover options and the cost into further LiveData that
 * fill the grids and cost labels. Taps, spinner picks and the switch write straight into
 * view-model fields, which checkParcelInfo reads back to save a ParcelInfoVO through Preference
 * and start the booking. Camera or picker photos are appended to the view model's file, image and
 * imageList lists in the same order, and removal by position depends on that order.
 */
package com.jalvalor.fatty.views.activities.parcel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.ParcelWeightVO
import com.jalvalor.fatty.adapters.ParcelWeightSpinnerAdapter
import com.jalvalor.fatty.model.vos.AddExtraCoverCostVO
import com.jalvalor.fatty.model.vos.ExtraCoverVO
import com.jalvalor.fatty.model.vos.ParcelInfoVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import com.jalvalor.fatty.model.vos.ParcelTypeVO
import com.jalvalor.fatty.model.vos.PicturesVO
import com.jalvalor.fatty.model.vos.getParcelWeightList
import com.jalvalor.fatty.utils.FileUtils
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.getCameraImagePermissions
import com.jalvalor.fatty.utils.getImageMultipleFile
import com.jalvalor.fatty.utils.hasPermission
import com.jalvalor.fatty.utils.load
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.makeRequest
import com.jalvalor.fatty.utils.showImagePickerDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.ParcelInfoViewModel
import com.jalvalor.fatty.views.activities.ZoomInZoomOutActivity
import com.jalvalor.fatty.views.activities.order_success.PlacedOrderActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ParcelViewState
import kotlinx.android.synthetic.main.activity_parcel_info.*
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParcelInfoActivity : AppCompatActivity() {

    /**
     * Assigned in parcelWeightSpinnerSetup, which onCreate calls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parcelWeightAdapter: ParcelWeightSpinnerAdapter<ParcelWeightVO>
    /**
     * Koin resolves this lazily on first access and scopes it to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: ParcelInfoViewModel by viewModel()

    companion object {
        // Shared by every instance because it lives in the companion object. A value of "edit"
        // hides the toolbar back button in onResume, and tapping the review button puts it back to
        // "current".
        var MODE = "current"
        // Used as the Intent extra key whose int value becomes viewModel.zoneId.
        var ZONE_ID = "zone-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parcel_info)

        // A missing extra yields 0.
        viewModel.zoneId = intent.getIntExtra(ZONE_ID,0)

        // Starts the parcel-type fetch and attaches the observers before the remaining views are
        // wired.
        subscribeUI()

        selectPhoto()

        // Pre-fills the quantity so that checkParcelInfo parses 1 unless the user edits it.
        edtItemQty.setText("1")

        parcelWeightSpinnerSetup()

        setUpAddPicturesRecyclerView()

        navigateToParcelBookingView()

        setUpParcelNoteListener()

        extraCoverCost()

        onBackPress()
    }

    private fun setUpParcelNoteListener() {
        // edtFullName is the note field; its text is read into viewModel.note in checkParcelInfo.
        edtFullName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Posted with a 200 ms delay instead of scrolling at once, so the scroll runs
                // after the focus change has been handled and the note field ends up at the bottom
                // of the view.
                this.scrollview.postDelayed({ this.scrollview.fullScroll(ScrollView.FOCUS_DOWN) }, 200)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change to the shared MODE made while this screen was in
        // the background takes effect on return.
        if(MODE=="edit"){
            tbParcelBack.visibility = View.GONE
        }else{
            tbParcelBack.visibility = View.VISIBLE
        }
        // Runs on each resume, so the settings alert from GpsTracker appears again if location is
        // still unavailable after the user returns.
        checkGPS()
    }

    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert()
        }
    }

    private fun subscribeUI() {

        // The fetch starts before the observers are attached. Results still reach them because
        // LiveData delivers its latest value to an observer when it becomes active.
        viewModel.fetchParcelTypeList()

        viewModel.viewState.observe(this) { viewState ->
            render(viewState)
        }

        viewModel.parcelTypeListLiveData.observe(this){ parcelTypeList ->
            setUpParcelTypeRecyclerView(parcelTypeList)
        }

        viewModel.addExtraCoverListLiveData.observe(this){ addExtraCoverPicturesList ->
            setUpExtraAddPicturesRecyclerView(addExtraCoverPicturesList)
        }

        // Copies every cost field onto the view model, so the values are held alongside the user's
        // choices and not only in the labels.
        viewModel.deliveryFeeLivieData.observe(this){ deliveryCostVO ->

            viewModel.billTotalCost = deliveryCostVO.total_estimated
            viewModel.delivery_fee = deliveryCostVO.delivery_fee
            viewModel.deliveryFeeCurrency = deliveryCostVO.delivery_fee_currency
            viewModel.extraCoverage = deliveryCostVO.extra_coverage
            viewModel.extraCoverageCurrency = deliveryCostVO.extra_coverage_currency
            viewModel.totalEstimatedCurrency = deliveryCostVO.total_estimated_currency
            viewModel.exchangeRate = deliveryCostVO.exchange_rate

            // A currency_id of 1 shows "MMK"; any other id, including 0 or 2, shows "¥".
            var currencyID = when (deliveryCostVO.currency_id) {
                                1 -> "MMK"
                                else -> "¥"
                            }

            tv_delivery_cost.text = "${toThousandSeparator(deliveryCostVO.delivery_fee)} $currencyID"
            tv_extra_cost.text = "${toThousandSeparator(deliveryCostVO.extra_coverage)} $currencyID"
            // Repeats the same currency mapping inline, so a change to the mapping must be made
            // here as well as at the currencyID above.
            tv_total_cost.text = "${toThousandSeparator(deliveryCostVO.total_estimated)} ${when(deliveryCostVO.currency_id){
                1 -> "MMK"
                else -> "¥"
            }}"
        }

        viewModel.parcelInfoLiveData.observe(this){ parcelPriceVO ->

        }

    }

    /**
     * Dispatches each ParcelViewState subtype to its own handler. A null state, which LiveData can
     * hold before a value is set, does nothing.
     */
    private fun render(viewState: ParcelViewState?) {
        when (viewState) {
            is ParcelViewState.OnLoadingParcelInformation -> {
                renderOnLoadingParcelType()
            }

            is ParcelViewState.OnSuccessParcelInformation -> {
                renderOnSuccessParcelType(viewState)
            }

            is ParcelViewState.OnFailParcelInformation -> {
                renderOnFailParcelType(viewState)
            }

            is ParcelViewState.OnLoadingParcelBooking -> {
                renderOnLoadingParcelBooking()
            }

            is ParcelViewState.OnSuccessParcelBooking -> {
                renderOnSuccessParcelBooking(viewState)
            }

            is ParcelViewState.OnFailParcelBooking -> {
                renderOnFailParcelBooking(viewState)
            }

            is ParcelViewState.OnSuccessDeliveryFee -> {
                renderOnSuccessDeliveryFee(viewState)
            }

            is ParcelViewState.OnFailDeliveryFee -> {
                renderOnFailDeliveryFee(viewState)
            }

            null -> {}

        }
    }

    private fun renderOnLoadingParcelType(){
        progress_parcel_type.visibility = View.VISIBLE
    }

    private fun renderOnSuccessParcelType(viewState: ParcelViewState.OnSuccessParcelInformation){
        // When success is false nothing changes, so the progress indicator stays visible and no
        // lists are filled.
        if(viewState.parcelType.success){
            progress_parcel_type.visibility = View.GONE
            rvParcelType.visibility = View.VISIBLE

            // postValue dispatches on the main thread after this handler returns. The three posts
            // then fill the parcel-type grid, fill the extra-cover row and set the cost labels
            // through the observers in subscribeUI.
            viewModel.parcelTypeListLiveData.postValue(viewState.parcelType.data)
            viewModel.addExtraCoverListLiveData.postValue(viewState.extraCoverCost.data)
            viewModel.deliveryFeeLivieData.postValue(viewState.deliverCost.data.estimated_cost)
        }

    }

    private fun renderOnFailParcelType(viewState: ParcelViewState.OnFailParcelInformation){
        progress_parcel_type.visibility = View.GONE
        // Matches the message text exactly. Only "Connection Issue", "Another Login" and "DENIED"
        // get special handling; any other text is shown as it is. The booking and delivery-fee
        // failure handlers repeat the same three branches.
        when(viewState.message){
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.already_login_title), resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // Runs only when the dialog button is tapped. It clears the Preference cache,
                    // closes this screen and restarts the app at SplashActivity.
                    Preference.clearCache()
                    this.finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.maintain_title), resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    this.finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    private fun renderOnLoadingParcelBooking(){
        // Hidden again in both the booking success and booking failure handlers.
        LoadingProgressDialog.showLoadingProgress(this)
    }

    private fun renderOnSuccessParcelBooking(successParcelBooking:ParcelViewState.OnSuccessParcelBooking){
        LoadingProgressDialog.hideLoadingProgress()

        // When success is false, the dialog is hidden and nothing else happens, so the user stays
        // on this screen.
        if(successParcelBooking.data.success){
            // Resets the saved sender/receiver and parcel info to empty objects so that the next
            // booking starts blank.
            Preference.writeSenderReceiver(ParcelSenderReceiverVO())
            Preference.writeParcelInfo(ParcelInfoVO())
            // Passes "order_status" = "parcel" and the server's customer_order_id. finish()
            // follows, so pressing back from the success screen does not return here.
            startActivity<PlacedOrderActivity>("order_status" to "parcel","order_id" to successParcelBooking.data.data.customer_order_id)
            this.finish()
        }
    }

    private fun renderOnFailParcelBooking(viewState: ParcelViewState.OnFailParcelBooking){
        LoadingProgressDialog.hideLoadingProgress()

        when(viewState.message){
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.already_login_title), resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    this.finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.maintain_title), resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    this.finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    private fun renderOnSuccessDeliveryFee(viewState: ParcelViewState.OnSuccessDeliveryFee){
        // A refetched fee goes through the same deliveryFeeLivieData observer as the initial
        // estimate, so the labels are updated in one place.
        viewModel.deliveryFeeLivieData.postValue(viewState.data.data.estimated_cost)
    }

    private fun renderOnFailDeliveryFee(viewState: ParcelViewState.OnFailDeliveryFee){
        when(viewState.message){
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.already_login_title), resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    this.finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this, resources.getString(R.string.maintain_title), resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    this.finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(viewState.message)
            }
        }
    }

    private fun extraCoverCost(){
        switch_extra_cover.setOnCheckedChangeListener{ view, isChecked->
            viewModel.isActivate = isChecked
            // Turning the switch on only shows the options. The fee is refetched when a card is
            // tapped.
            if(isChecked){
                ll_extra_cover.visibility = View.VISIBLE
            }else{
                // Turning the switch off resets the cover to id 0 and refetches, so the displayed
                // cost no longer includes coverage.
                viewModel.extraCover = ExtraCoverVO(0,"",0)
                viewModel.extra_cost_id = 0

                viewModel.fetchDeliveryFee()

                ll_extra_cover.visibility = View.GONE
            }
        }
    }

    private fun navigateToParcelBookingView() {
        btnReviewDeli.setOnClickListener {
            // MODE is reset before validation, so it becomes "current" even when the checks below
            // stop the booking.
            MODE = "current"
            checkParcelInfo()
        }
    }

    private fun checkParcelInfo() {
        // parcel_type stays empty until a selected parcel-type row is bound, which only happens
        // after the user taps a type.
        if (viewModel.parcel_type == "") {
            this.showSnackBar(resources.getString(R.string.choose_parcel_type))
        }
        else {
            // If the text is null, the safe call gives null, and toString turns it into the string
            // "null", which then fails the parse below.
            viewModel.item_qty = edtItemQty.text?.trim().toString()
            viewModel.note = edtFullName.text?.trim().toString()

            // "1" parses to 1, while "" or "2.5" give null. In those cases the field is focused, a
            // message is shown, and nothing is saved or sent.
            val itemQty = viewModel.item_qty.toIntOrNull()
            if (itemQty == null) {
                edtItemQty.requestFocus()
                this.showSnackBar("Please enter a valid quantity.")
                return
            }

            // The draft is saved before the extra-cover check, so it is stored even when that
            // check stops the booking.
            Preference.writeParcelInfo(ParcelInfoVO(viewModel.parcel_id, viewModel.parcel_type, viewModel.weight, itemQty, viewModel.paymentMethodID,viewModel.extraCover,viewModel.file,viewModel.note))
            if (viewModel.isActivate) {
                // With the switch on, a card must be chosen first. extra_cover_id stays 0 until a
                // selected card is bound.
                if (viewModel.extraCover.extra_cover_id == 0) {
                    this.showSnackBar(resources.getString(R.string.extra_cover_cost))
                } else {
                    // Each stored file becomes a multipart part under the field name
                    // "parcel_image_list[]" and is appended to viewModel.part before the booking
                    // request.
                    for(i in viewModel.file){
                        viewModel.part.add(getImageMultipleFile(this,"parcel_image_list[]",i))
                    }
                    viewModel.bookParcel(viewModel.part)
                }
            } else {
                for(i in viewModel.file){
                    viewModel.part.add(getImageMultipleFile(this,"parcel_image_list[]",i))
                }
                viewModel.bookParcel(viewModel.part)
            }
        }
    }

    private fun setUpAddPicturesRecyclerView() {
        // fast_list runs this block with the row view as receiver, so each findViewById searches
        // only that row.
        rvAddPictures.bind(viewModel.imageList, R.layout.layout_items_add_pictures) { data, pos ->
            findViewById<AppCompatImageView>(R.id.imv_add_pics)!!.load(data.uri)

            findViewById<AppCompatImageView>(R.id.ivRemove)!!.setOnClickListener {

                // file, image and imageList are filled in the same order in onActivityResult, so
                // the same pos removes the same picture from all three lists.
                viewModel.file.remove(viewModel.file[pos])
                viewModel.image.remove(viewModel.image[pos])

                viewModel.imageList.remove(viewModel.imageList[pos])
                // Rebind so every item's remove button gets its current position
                rvAddPictures.update(viewModel.imageList)
                rvAddPictures.adapter?.notifyDataSetChanged()
            }

            findViewById<AppCompatImageView>(R.id.imv_add_pics)!!.setOnClickListener {
                // The picture is passed as a uri string, with is_uri set to true.
                startActivity<ZoomInZoomOutActivity>("image" to data.uri.toString(),"is_uri" to true)
            }

        }.layoutManager(LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false))
    }

    private fun setUpExtraAddPicturesRecyclerView(addExtraCoverPicturesList:List<AddExtraCoverCostVO>) {

        rvExtraAddPictures.bind(addExtraCoverPicturesList,R.layout.layout_item_extra_cover_cost) { data, pos ->
            findViewById<AppCompatImageView>(R.id.imv_extra_pics)!!.loadSlide("http://203.0.113.10/uploads/parcel/parcel_extra_cover/${data.parcel_extra_cover_image}")

            // Uses the same currency mapping as the cost labels: an id of 1 shows "MMK" and any
            // other id shows "¥".
            findViewById<AppCompatTextView>(R.id.tv_extra_cost)!!.text = "${toThousandSeparator(data.parcel_extra_cover_price)} ${if (data.currency_id == 1) "MMK" else "¥"}"

            // A card reaches viewModel.extraCover only when it is bound while selected, so a tap
            // takes effect through the rebind below and not directly.
            if(data.isSelected){
                findViewById<ConstraintLayout>(R.id.card_extra_cover)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.selected_extra_cover) }
                viewModel.extraCover = ExtraCoverVO(data.parcel_extra_cover_id,data.parcel_extra_cover_image,data.parcel_extra_cover_price)
            }else{
                findViewById<ConstraintLayout>(R.id.card_extra_cover)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.unselected_extra_cover) }
            }

            // Records the id and marks only the tapped card as selected. For ids [1, 3, 5],
            // tapping 3 leaves only id 3 with isSelected true. Because apply mutates and returns
            // the same objects, addExtraCoverPicturesList itself changes too. The fee is then
            // refetched with the new choice.
            findViewById<ConstraintLayout>(R.id.card_extra_cover)!!.setOnClickListener {
                viewModel.extra_cost_id = data.parcel_extra_cover_id
                rvExtraAddPictures.update(addExtraCoverPicturesList.map { newData ->
                    if (newData.parcel_extra_cover_id == data.parcel_extra_cover_id) {
                        newData.apply {
                            isSelected = true
                        }
                    } else {
                        newData.apply {
                            isSelected = false
                        }
                    }
                }.toMutableList())

                rvExtraAddPictures.adapter?.notifyDataSetChanged()
                viewModel.fetchDeliveryFee()
            }
        }.layoutManager(LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false))
    }

    private fun setUpParcelTypeRecyclerView(parcelTypeList:List<ParcelTypeVO>) {
        // Uses a four-column grid. Selection follows the same pattern as the extra-cover row, but
        // a tap here does not refetch the fee.
        rvParcelType.bind(parcelTypeList, R.layout.layout_items_parcel_type) { data, pos ->

            findViewById<AppCompatImageView>(R.id.imv_parcel_cover)!!.loadSlide("http://203.0.113.10/uploads/parcel/parcel_type/${data.parcel_type_image}")

            findViewById<AppCompatTextView>(R.id.tv_parcel_name)!!.text = data.parcel_type_name

            if(data.isSelected){
                findViewById<ConstraintLayout>(R.id.parcel)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_selected_color) }
                // These fields are written during binding, and checkParcelInfo relies on
                // parcel_type being non-empty.
                viewModel.parcel_id = data.parcel_type_id
                viewModel.parcel_type = data.parcel_type_name

            }else{
                findViewById<ConstraintLayout>(R.id.parcel)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_unselected_color) }
            }

            findViewById<ConstraintLayout>(R.id.parcel)!!.setOnClickListener {
                rvParcelType.update(parcelTypeList.map { newData ->
                    if (newData.parcel_type_id == data.parcel_type_id) {
                        newData.apply {
                            isSelected = true
                        }
                    } else {
                        newData.apply {
                            isSelected = false
                        }
                    }
                }.toMutableList())

                rvParcelType.adapter?.notifyDataSetChanged()
            }

        }.layoutManager(GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL,false))
    }

    private fun parcelWeightSpinnerSetup() {
        // The listener indexes a fresh getParcelWeightList() by position, so both calls must
        // return the entries in the same order.
        parcelWeightAdapter = ParcelWeightSpinnerAdapter(applicationContext, getParcelWeightList())
        sp_parcel_weight.adapter = parcelWeightAdapter

        sp_parcel_weight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // A Spinner also reports its initial selection once laid out, so weight gets the
                // first entry without any user action.
                viewModel.weight = getParcelWeightList()[position].parcelWeight
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the makeRequest call in hasPermission. Only the first grant
        // result decides whether the picker dialog opens.
        if (requestCode == 1) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                this.showImagePickerDialog { intent, requestCode ->
                    startActivityForResult(intent, requestCode)
                }

            } else {
                this.showSnackBar(resources.getString(R.string.permission_denied))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored. Code 1 carries a camera Bitmap in the extras,
        // and code 2 carries a content uri.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                1 -> {
                    val bitmap = data?.extras?.get("data")
                    // The camera bitmap is written to a file so that it can be uploaded like a
                    // picked image.
                    val file = bitmapToFile(bitmap as Bitmap)

                    // The three lists are appended in this order so that a row position points to
                    // the same picture in each list.
                    viewModel.file.add(file)

                    val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val image:MultipartBody.Part = MultipartBody.Part.createFormData("file",file.name, requestFile)

                    viewModel.image.add(image)

                    // The camera branch builds PicturesVO from the File, while the picker branch
                    // below builds it from the content uri.
                    viewModel.imageList.add(PicturesVO(file))

                    rvAddPictures.update(viewModel.imageList)
                    findViewById<RecyclerView>(R.id.rvAddPictures)!!.adapter?.notifyDataSetChanged()

                }

                2 -> {
                    // FileUtils resolves the picked content uri to a File for the multipart body.
                    val file = FileUtils.getFile(this, data?.data)

                    viewModel.file.add(file)

                    val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val image:MultipartBody.Part = MultipartBody.Part.createFormData("file",file.name, requestFile)

                    viewModel.image.add(image)

                    data?.data?.let { PicturesVO(it) }?.let { viewModel.imageList.add(it) }

                    rvAddPictures.update(viewModel.imageList)
                    findViewById<RecyclerView>(R.id.rvAddPictures)!!.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun selectPhoto() {
        imvAdd.setOnClickListener {
            hasPermission()
        }
    }

    private fun hasPermission() {
        // When permissions are missing, the flow continues in onRequestPermissionsResult, which
        // opens the picker only after they are granted.
        if (!hasPermission(this, getCameraImagePermissions())) {
            this.makeRequest(1, getCameraImagePermissions())

        } else {
            this.showImagePickerDialog { intent, requestCode ->
                startActivityForResult(intent, requestCode)
            }

        }
    }


    private fun bitmapToFile(bitmap: Bitmap): File {

        // The file name is the capture time to the second, in yyyyMMdd_HHmmss form, followed by
        // ".jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

        // This is the app-specific external DCIM folder. mkdirs creates it if needed and does
        // nothing if it already exists.
        val filepath: String? = getExternalFilesDir(Environment.DIRECTORY_DCIM)?.path

        File(filepath!!).mkdirs()

        // Create a file to save the image
        val file = File(filepath, "$timeStamp.jpg")
        file.deleteOnExit()
        val stream: OutputStream = BufferedOutputStream(FileOutputStream(file))
        val options = BitmapFactory.Options()
        options.inScaled = true
        options.inBitmap = bitmap
        // The bitmap is written in PNG format. The quality argument of 100 has no effect, because
        // PNG is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        // The stream is flushed and closed before returning, so the file is complete when it is
        // read for upload.
        stream.flush()
        stream.close()

        return file
    }

    private fun onBackPress() {
        tbParcelBack.setOnClickListener {
            // Both the toolbar back button and the system back button reset ParcelActivity's MODE,
            // not this activity's own MODE, before leaving.
            ParcelActivity.MODE = "current"
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Matches the toolbar handler above, so both ways of leaving reset the same field.
        ParcelActivity.MODE = "current"
        super.onBackPressed()
    }
}
