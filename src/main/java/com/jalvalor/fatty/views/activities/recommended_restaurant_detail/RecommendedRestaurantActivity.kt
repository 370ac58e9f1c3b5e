/*
 * Shows a pull-to-refresh list of recommended restaurants, each row with its own horizontal list
 * of foods, and lets the user toggle wish-list entries and start adding food to the cart. Data
 * flows from onResume or a refresh into the view model, then through viewState to render, which
 * posts the list into recommendedRestaurantListLiveData, whose observer pushes it into the
 * RecyclerView. Wish-list taps change the row at once and then go to the view model; the reply
 * returns through render and updates the shared Preference wish-list values. A food tap fills
 * restaurantInfO and opens a bottom sheet, whose replace-cart callback opens a dialog that
 * overwrites the stored cart. The connection-error view pod is looked up lazily, so
 * setupConnectionErrorView must run before it is shown or hidden.
 */
package com.jalvalor.fatty.views.activities.recommended_restaurant_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultRestaurantAddress
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPod
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPodDelegate
import com.jalvalor.fatty.viewmodel.RecommendedRestaurantListViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import com.jalvalor.fatty.views.viewstates.RecommendedRestaurantListViewState
import kotlinx.android.synthetic.main.activity_recommended_restaurant.*
import kotlinx.android.synthetic.main.layout_dialog_remove_cart.view.*
import kotlinx.android.synthetic.main.layout_item_category_detail.view.*
import kotlinx.android.synthetic.main.layout_item_horizontal_food.view.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the retry delegate of the connection-error view pod, so onTapTryAgain is called
 * from that view.
 */
class RecommendedRestaurantActivity : AppCompatActivity(), ConnectionErrorViewPodDelegate {

    /**
     * Set in onCreate; render reads it on every state, so it must be assigned before subscribeUI
     * starts observing.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * lateinit and assigned only inside setupConnectionErrorView; show/hideConnectionErrorView
     * would throw if called before that.
     */
    private lateinit var mConnectionViewPod: ConnectionErrorViewPod
    /**
     * Holds the view inflated by the most recent showReplaceCartDialog call; each call replaces
     * it.
     */
    private var dialogView: View? = null
    private  var alertDialog: AlertDialog? = null


    /**
     * Injected through Koin and scoped to this activity, so the view model and its LiveData
     * outlive configuration changes.
     */
    private val viewModel by viewModel<RecommendedRestaurantListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById and the synthetic view references are used.
        setContentView(R.layout.activity_recommended_restaurant)
        swipeRefresh = findViewById(R.id.swipeRefreshRest)!!
        // The adapter is bound with an empty list before observers are attached, so the first list
        // update always has an adapter to fill.
        setUpRecommendedRestaurantRecycler()
        subscribeUI()
        // A pull-down triggers the same fetch as onResume; the spinner is then driven by the
        // loading and result states.
        swipeRefresh.setOnRefreshListener { viewModel.fetchRecommendedRestaurantList() }
        onBackPress()
    }
    private fun checkGPS(){
        val gpsTracker = GpsTracker(this)
        if(!gpsTracker.canGetLocation()){
            gpsTracker.showSettingsAlert()
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user returning from location settings is checked again; the
        // settings prompt appears only while a location cannot be obtained.
        checkGPS()
        // The list is fetched here, not in onCreate, so it reloads each time the screen comes back
        // to the foreground.
        viewModel.fetchRecommendedRestaurantList()
    }


    private fun subscribeUI() {
        // Every view model state passes through render; list data arrives separately through the
        // second observer.
        viewModel.viewState.observe(this, Observer {
            render(it)
        })
        viewModel.recommendedRestaurantListLiveData.observe(this, Observer {
            // Fed by the postValue in renderOnSuccessRecommendedRestaurantList, so the recycler is
            // only refreshed after a successful fetch.
            rvRecommendedRestaurant.update(it)
        })

    }

    private fun render(viewState: RecommendedRestaurantListViewState) {
        // Dispatches on the sealed state type; each state hands off to its own render method or
        // does nothing.
        when (viewState) {
            is RecommendedRestaurantListViewState.OnLoadingRecommendedRestaurantList -> renderOnLoadingRecommendedRestaurantList()
            is RecommendedRestaurantListViewState.OnSuccessRecommendedRestaurantList -> renderOnSuccessRecommendedRestaurantList(
                viewState
            )
            is RecommendedRestaurantListViewState.OnFailRecommendedRestaurantList -> renderOnFailRecommendedRestaurantList(
                viewState
            )
            is RecommendedRestaurantListViewState.OnLoadingOperateWishList -> renderOnLoadingOperateWishList()
            is RecommendedRestaurantListViewState.OnSuccessOperateWishList -> renderOnSuccessOperateWishList(
                viewState
            )
            is RecommendedRestaurantListViewState.OnFailOperateWishList -> renderOnFailOperateWishList(
                viewState
            )
            is RecommendedRestaurantListViewState.OnFailAdsEngagement -> renderOnFailAdsEngagement(
                viewState
            )
            is RecommendedRestaurantListViewState.OnSuccessAdsEngagement-> renderOnSuccessAdsEngagement(
                viewState
            )
            is RecommendedRestaurantListViewState.OnLoadingAdsEngagement -> {}
        }
    }

    private fun renderOnLoadingRecommendedRestaurantList() {
        swipeRefresh.isRefreshing = true
        // An empty status leaves the error pod's content unchanged and only re-attaches this
        // activity as its delegate.
        setupConnectionErrorView("")
    }

    private fun renderOnSuccessRecommendedRestaurantList(viewState: RecommendedRestaurantListViewState.OnSuccessRecommendedRestaurantList) {
        swipeRefresh.isRefreshing = false
        // A reply with success false only stops the spinner; the list, count and error views keep
        // their previous state.
        if (viewState.data.success) {
            setupConnectionErrorView("")
            hideConnectionErrorView()
            // postValue delivers the list to the observer in subscribeUI on a later main-thread
            // pass, not within this call.
            viewModel.recommendedRestaurantListLiveData.postValue(viewState.data.data)
            // Shows the row count in parentheses, so a list of 5 restaurants shows "( 5 )".
            findViewById<AppCompatTextView>(R.id.tv_category_count)!!.text = "( " + viewState.data.data.size + " )"
        }
    }

    private fun renderOnFailRecommendedRestaurantList(viewState: RecommendedRestaurantListViewState.OnFailRecommendedRestaurantList){
        // Messages are matched as exact strings; any other text goes to the else branch as a
        // server error.
        when (viewState.message) {
            "Connection Issue" -> {
                swipeRefresh.isRefreshing = false
                setupConnectionErrorView(viewState.message)
                showConnectionErrorView()
                showSnackBar(
                    this,
                    resources.getString(R.string.no_internet_title)
                )
                // Returns so the trailing snackbar with the raw message is skipped; the translated
                // no-internet snackbar is shown instead.
                return
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ){
                    // Confirming the maintenance warning closes every activity in this task.
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                return
            }
            "Another Login"-> {
                swipeRefresh.isRefreshing = false
               WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)){
                   // Cached preferences are cleared before the splash screen restarts, so the next
                   // start runs as a fresh session.
                   Preference.clearCache()
                   finish()
                   startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                return
            }
            else -> {
                swipeRefresh.isRefreshing = false
                setupConnectionErrorView("Server Error")
                showConnectionErrorView()
            }
        }
        // Reached only from the else branch, showing the raw failure message after the
        // server-error view.
        showSnackBar(this, viewState.message)
    }

    private fun setUpRecommendedRestaurantRecycler() {
        // The lambda runs with the inflated row view as its receiver, which is why this is passed
        // to bindRestaurant as the item view.
        rvRecommendedRestaurant.bind(
            emptyList<RecommendRestaurantVO>(),
            R.layout.layout_item_category_detail
        ) { data, _ ->
            bindRestaurant(this, data)

        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }


    private fun renderOnLoadingOperateWishList() {

    }

    private fun renderOnSuccessOperateWishList(viewState: RecommendedRestaurantListViewState.OnSuccessOperateWishList) {
        if (viewState.data.success) {
            // Both values go to shared Preference LiveData, so other screens observing them update
            // their wish-list count and hearts too.
            Preference.wishListCount.postValue(viewState.data.data.wishlist_count)
            Preference.wishListRestaurant.postValue(Pair(viewState.data.data.restaurant_id,viewState.data.data.is_wish))
            // Writes the confirmed is_wish over the optimistic value set in the tap handler, then
            // redraws the list for each matching row.
            viewModel.recommendedRestaurantListLiveData.value?.forEach {
                if (viewState.data.data.restaurant_id==it.restaurant_id) {
                    it.is_wish = viewState.data.data.is_wish
                    rvRecommendedRestaurant.update(viewModel.recommendedRestaurantListLiveData.value!!)
                }
            }
        }
    }

    private fun renderOnFailOperateWishList(viewState: RecommendedRestaurantListViewState.OnFailOperateWishList) {
        // Unlike the list failure handler there is no else branch, so any other message falls
        // through to the raw-message snackbar.
        when (viewState.message) {
            "Connection Issue" -> {
                showSnackBar(
                    this,
                    resources.getString(R.string.no_internet_title)
                )
                return
            }
            "DENIED" -> {
               WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ){
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                return
            }
            "Another Login"-> {
               WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)){
                   Preference.clearCache()
                   finish()
                   startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                return
            }
        }
        showSnackBar(this, viewState.message)
    }

    private fun bindRestaurant(itemView: View, data: RecommendRestaurantVO) {
        // Joins the two values with fixed units; distance_time "12" and distance "3.5" give
        // "12mins ・ 3.5km".
        itemView.tv_estimate_time_location.text =
            data.distance_time + "mins ・ " + data.distance + "km"
        itemView.tv_restaurant_name.text = data.toDefaultRestaurantName()
        itemView.tv_food_name.text = data.category.toDefaultCategoryName().toString()

        // The image name is appended to a fixed upload path; an empty restaurant_image leaves only
        // the directory path.
        itemView.imv_nearby_restaurant_photo.loadSlide(
            "http://203.0.113.10/uploads/restaurant/" + data.restaurant_image
        )
        // The heart is set on every bind because rows are recycled and would otherwise keep the
        // previous restaurant's icon.
        if (data.is_wish){
            itemView.imvFavourite.setImageResource(R.drawable.ic_favorite_orange)
        } else {
            itemView.imvFavourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
        }
        // A free-delivery threshold label is built only when the fee is zero and define_amount is
        // positive. If additional_delivery_fee is positive, the label is hidden instead. A zero
        // fee with no threshold shows the icon and the layout's own text, set again for a reused row.
        // INVISIBLE rather than GONE keeps row heights equal.
        if (data.delivery_fee <=0.00 && data.define_amount >0){
            if (data.additional_delivery_fee<=0.0){
                itemView.iv_moto.visibility = View.VISIBLE
                itemView.tv_delivery_fee.visibility = View.VISIBLE
                itemView.tv_delivery_fee.text =
                    when (Preference.readLanguage()) {
                        "my" -> "ပို့ဆောင်ခ အခမဲ့ (${data.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol} အထက်)"
                        "en" -> "Deli Free (above ${data.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol})"
                        else -> "免费派送（${data.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol}起)"
                    }

            }else{
                itemView.iv_moto.visibility = View.INVISIBLE
                itemView.tv_delivery_fee.visibility = View.INVISIBLE
            }

        }else if (data.delivery_fee<=0.00){
            itemView.iv_moto.visibility = View.VISIBLE
            itemView.tv_delivery_fee.visibility = View.VISIBLE
            itemView.tv_delivery_fee.setText(R.string.deli_free)
        }
        else{
            itemView.iv_moto.visibility = View.INVISIBLE
            itemView.tv_delivery_fee.visibility = View.INVISIBLE
        }
        // Only a status of exactly 1 shows the unavailable overlay; every other value hides it.
        if (data.restaurant_emergency_status == 1) {
            itemView.rest_unavailable.visibility = View.VISIBLE
        } else {
            itemView.rest_unavailable.visibility = View.GONE
        }
        itemView.findViewById<AppCompatImageView>(R.id.imvFavourite)!!.setOnClickListener {
            // A customer_id of 0 is treated as not logged in, so the user is offered the login
            // screen instead of a wish-list call.
            if (Preference.readUserVO().customer_id==0){
               SuccessDialog.Builder(
                    itemView.context,
                    itemView.context.resources.getString(R.string.login_message)
                ){
                    // The login screen is started and this activity finished, so returning from
                    // login does not land back here.
                    startActivity<LoginActivity>()
                    finish()
                }.show(supportFragmentManager,RecommendedRestaurantActivity::class.simpleName)
            }else{
                // The icon and the row's is_wish flip at once, so a second tap before the reply
                // flips them back; the reply sets is_wish again in renderOnSuccessOperateWishList.
                if (!data.is_wish){
                    data.is_wish = true
                    itemView.imvFavourite.setImageResource(R.drawable.ic_favorite_orange)
                }else{
                    data.is_wish = false
                    itemView.imvFavourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
                }
                // The request is sent for the restaurant id only; the view model decides add or
                // remove, and the reply reports the final is_wish.
                viewModel.operateWishList(data.restaurant_id)
            }
        }

        itemView.findViewById<MaterialCardView>(R.id.card_con)!!.setOnClickListener {
            // Opens the restaurant detail screen with the id in the "restaurant-id" extra.
            AnkoInternals.internalStartActivity(this, RestaurantDetailViewActivity::class.java, arrayOf(
                "restaurant-id" to data.restaurant_id))
        }
        // An empty food list hides both the nested list and its divider view; both are shown again
        // for recycled rows that do have food.
        if (data.food.isEmpty()) {
            itemView.rvFoodByRestaurant.visibility = View.GONE
            itemView.view.visibility = View.GONE
        } else {
            itemView.rvFoodByRestaurant.visibility = View.VISIBLE
            itemView.view.visibility = View.VISIBLE
            // The nested recycler is bound again on each row bind, so its click handlers always
            // capture the current restaurant.
            setUpFoodByRestaurantRecycler(itemView, data)
        }
    }

    private fun setUpFoodByRestaurantRecycler(
        itemView: View,
        recommendRestaurantVO: RecommendRestaurantVO
    ) {
        itemView.rvFoodByRestaurant.bind(
            recommendRestaurantVO.food,
            R.layout.layout_item_horizontal_food
        ) { data, _ ->
            val foodView = this
            foodView.tv_rest_food_name.text = data.toDefaultFoodName()
            foodView.tv_price.text =
                "${data.food_price?.toDouble()?.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol}"
            foodView.iv_food_cover.loadSlide(
                "http://203.0.113.10/uploads/food/" + data.food_image
            )
            foodView.btnAddFood.setOnClickListener {
                // Same login check as the wish-list tap: a customer_id of 0 opens the login prompt
                // instead of the add-on sheet.
                if (Preference.readUserVO().customer_id==0){
                   SuccessDialog.Builder(
                        foodView.context,
                        foodView.context.resources.getString(R.string.login_message)
                    ){
                        startActivity<LoginActivity>()
                        finish()
                    }.show(supportFragmentManager,RecommendedRestaurantActivity::class.simpleName)
                }else{
                    // Food can only be added when the restaurant's emergency status is 0;
                    // otherwise the unavailable snackbar is shown.
                    if (recommendRestaurantVO.restaurant_emergency_status == 0) {
                        // A food status of 1 blocks this single item with a notice while the rest
                        // of the restaurant stays orderable.
                        if (data.food_emergency_status==1) {
                            showSnackBar(this@RecommendedRestaurantActivity, foodView.resources.getString(R.string.notice_message))
                        }
                        else {
                            // The restaurant info is stored in a field because
                            // showReplaceCartDialog's remove handler reads it later. It therefore
                            // always reflects the most recently tapped food.
                            restaurantInfO = FoodMenuByRestaurantVO(
                                restaurant_id = recommendRestaurantVO.restaurant_id,
                                restaurant_name = recommendRestaurantVO.toDefaultRestaurantName(),
                                restaurant_address = recommendRestaurantVO.toDefaultRestaurantAddress(),
                                restaurant_image = recommendRestaurantVO.restaurant_image
                            )

                            // The first callback is empty; the second receives the chosen items as
                            // CreateFoodVO and opens the replace-cart dialog with them.
                            val bottomSheetDialog =
                                FoodAddOnBottomSheetFragment.newInstance(
                                    true,
                                    restaurantInfO,
                                    data,
                                    data.sub_item,
                                    {},
                                    { showReplaceCartDialog(it) })
                            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
                        } }else
                        showSnackBar(
                            this@RecommendedRestaurantActivity,
                            foodView.resources.getString(R.string.restaurant_unavailable)
                        )
                }

            }
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
    }

    /**
     * Starts as an empty FoodMenuByRestaurantVO and is replaced on each food tap, so the replace
     * dialog writes whichever restaurant was tapped last.
     */
    private var restaurantInfO = FoodMenuByRestaurantVO()
    /**
     * Asks before replacing the stored cart with the items from the add-on sheet; it only changes
     * the cart if Remove is tapped.
     */
    fun showReplaceCartDialog(vo: List<CreateFoodVO>) {
        // Inflated without a parent because the dialog supplies its own container.
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        //AlertDialog builder
        val builder = AlertDialog.Builder(this)
        //set the dialog view
        builder.setView(dialogView)
        //set the dialog
        val dialog = builder.create()
        //make the alert dialog background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so the dialog closes only through the Close or Remove buttons.
        dialog.setCancelable(false)
        //btn Close click
        dialogView?.btnClose?.setOnClickListener {
            //dismiss the dialog
            dialog.dismiss()
        }
        // Writes the restaurant first, then empties the stored order list and writes the new
        // items, so the cart ends up holding only this restaurant's food.
        dialogView?.btnRemove?.setOnClickListener {
            Preference.writeRestaurant(restaurantInfO)
            Preference.writeFoodOrderList(ArrayList<CreateFoodVO>())
            Preference.writeFoodOrderList(vo)

            dialog.dismiss()
            // The cart is opened with coordinates from the stored user profile and an empty
            // address type.
            AnkoInternals.internalStartActivity(
                this,
                CartActivity::class.java,
                arrayOf(
                    "lat" to Preference.readUserVO().latitude,
                    "lng" to Preference.readUserVO().longitude,
                    "address-type" to ""
                )
            )
        }

        //display the alert dialog
        dialog.show()
        //assign it to the alertDialog var
        alertDialog = dialog
    }

    /**
     * Wires the toolbar back icon to the same path as the system back button.
     */
    private fun onBackPress(){
        tbRecommendBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called by the connection-error view pod's retry; it reruns the same fetch, which moves
     * through the loading state again.
     */
    override fun onTapTryAgain() {
        viewModel.fetchRecommendedRestaurantList()
    }

    // region Error ConnectionViewPod

    private fun setupConnectionErrorView(status: String) {
        // Looked up on every call, which also assigns the lateinit field before the show and hide
        // helpers use it.
        mConnectionViewPod = findViewById(R.id.connectionViewPod)!!
        // Only "Connection Issue" and "Server Error" change the content; an empty string or any
        // other text keeps the current content.
        when(status){
            "Connection Issue"-> {mConnectionViewPod.setEmptyData(resources.getString(R.string.no_internet_title),resources.getString(R.string.no_internet_msg),resources.getDrawable(
                R.drawable.ic_no_internet_png))}
            "Server Error"->{mConnectionViewPod.setEmptyData(resources.getString(R.string.oops),resources.getString(R.string.data_not_found),resources.getDrawable(
                R.drawable.ic_error))}
            ""->{}
        }
        // Re-registers this activity as the retry delegate on every call.
        mConnectionViewPod.setDelegate(this)
    }

    private fun showConnectionErrorView(){
        // The error pod and the swipe layout are shown one at a time; this pair of helpers always
        // swaps them together.
        mConnectionViewPod.visibility = View.VISIBLE
        swipeRefreshRest.visibility = View.GONE
    }
    private fun hideConnectionErrorView(){
        // Restores the list after a successful fetch; called only once the pod has been set up in
        // the same render pass.
        mConnectionViewPod.visibility = View.GONE
        swipeRefreshRest.visibility = View.VISIBLE
    }

    private fun checkAdsType(data: RecommendRestaurantVO) {
        viewModel.adsEngagement(data.merchant_ads_id)
        when (data.display_type_id) {
            1 -> {
                Preference.needToShow = false
                Preference.background = false
                AnkoInternals.internalStartActivity(
                    this,
                    RestaurantDetailViewActivity::class.java,
                    arrayOf("restaurant-id" to data.restaurant_id)
                )
            }
            2 -> {
                AnkoInternals.internalStartActivity(
                    this,
                    PromotionDetailActivity::class.java,
                    arrayOf("vt" to "other")
                )
            }
            3 -> {
                val url = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        data.display_type_description,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                } else {
                    Html.fromHtml(data.display_type_description).toString()
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    private fun renderOnFailAdsEngagement (viewState: RecommendedRestaurantListViewState.OnFailAdsEngagement){

    }
    private fun renderOnSuccessAdsEngagement(viewState: RecommendedRestaurantListViewState.OnSuccessAdsEngagement){

    }

    private fun setUpRecommendedRestaurantRecyclerrr() {

    }

    // endregion

}
