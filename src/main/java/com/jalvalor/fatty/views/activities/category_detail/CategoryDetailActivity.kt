/*
 * Shows the restaurants and ad banners for one category, whose id and name arrive as Intent
 * extras. The Koin-provided view model fetches the list on every resume, on swipe-to-refresh and
 * on retry from the connection error view. Its view states reach render, which passes each outcome
 * to its own handler, while a separate list LiveData feeds the vertical RecyclerView. Each row is
 * bound by bindRestaurant, which picks the ad or restaurant layout and nests a horizontal food
 * list whose add button opens an add-on bottom sheet. restaurantInfO is shared between that button
 * and showReplaceCartDialog: it is written when the sheet opens and read when the cart is
 * replaced.
 */
package com.jalvalor.fatty.views.activities.category_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.jalvalor.fatty.utils.hide
import com.jalvalor.fatty.utils.load
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.show
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultRestaurantAddress
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPod
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPodDelegate
import com.jalvalor.fatty.viewmodel.CategoryByCategoryIdViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnFailAdsEngagement
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnFailCategoryByCategoryId
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnFailOperateWishList
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnLoadingCategoryByCategoryId
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnLoadingOperateWishList
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnSuccessAdsEngagement
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnSuccessCategoryByCategoryId
import com.jalvalor.fatty.views.viewstates.CategoryByCategoryIdViewState.OnSuccessOperateWishList

import java.net.MalformedURLException
import java.net.URL

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDetailActivity : AppCompatActivity() , ConnectionErrorViewPodDelegate{

    /**
     * Resolved lazily through Koin; it provides viewState, the restaurant list LiveData and the
     * fetch, wishlist and ad engagement calls used below.
     */
    private val viewModel: CategoryByCategoryIdViewModel by viewModel()
    /**
     * Assigned only in setupConnectionErrorView, so showConnectionErrorView and
     * hideConnectionErrorView depend on that method having run first; every caller here calls it
     * before them.
     */
    private lateinit var mConnectionViewPod: ConnectionErrorViewPod
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Stays 0 when the launching Intent has no category-id extra, and that 0 is then what every
     * fetch sends.
     */
    private var categoryId = 0
    private var categoryName : String = ""
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var bottom_sheet: androidx.constraintlayout.widget.ConstraintLayout? = null
    /**
     * Holds the restaurant of the food whose add-on sheet was opened last; showReplaceCartDialog
     * stores it as the cart's restaurant.
     */
    private var restaurantInfO = FoodMenuByRestaurantVO()

    /**
     * Intent extra keys that a caller must use to pass the category to this screen.
     */
    companion object {
        const val CATEGORY_ID = "category-id"
        const val CATEGORY_NAME = "category-name"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_detail)
        categoryId = intent.getIntExtra(CATEGORY_ID , 0)
        // If the name extra is absent, Kotlin's nullable toString gives the text "null" instead of
        // throwing.
        categoryName = intent.getStringExtra(CATEGORY_NAME).toString()
        findViewById<AppCompatTextView>(R.id.tv_title_lb)!!.text = categoryName

        swipeRefresh = findViewById(R.id.swipeRefresh)!!

        // The list is bound with an empty adapter before the observers are attached, so the first
        // update from the LiveData finds it already set up.
        setUpCategoryRecycler()

        subscribeUI()

        // Pull-to-refresh repeats the same fetch; the spinner is switched off later by the success
        // or failure handler.
        swipeRefresh.setOnRefreshListener {
            viewModel.fetchRestaurantList(categoryId)
        }
        // Only wires the toolbar back icon; the system back button keeps its default behaviour.
        onBackPress()

    }

    /**
     * Sends each view state to its handler; the ad engagement loading state needs no UI change and
     * is ignored.
     */
    private fun render(state: CategoryByCategoryIdViewState) {
        when (state) {
            is OnLoadingCategoryByCategoryId -> renderOnLoadingCategoryByRestaurant()
            is OnSuccessCategoryByCategoryId -> renderOnSuccessCategoryByRestaurant(state)
            is OnFailCategoryByCategoryId -> renderOnFailCategoryByRestaurant(state)
            is OnLoadingOperateWishList -> renderOnLoadingOperateWishList()
            is OnSuccessOperateWishList -> renderOnSuccessOperateWishList(state)
            is OnFailOperateWishList -> renderOnFailOperateWishList(state)
            is OnFailAdsEngagement -> renderOnFailAdsEngagement(state)
            is OnSuccessAdsEngagement -> renderOnSuccessAdsEngagement(state)
            is CategoryByCategoryIdViewState.OnLoadingAdsEngagement -> {}
        }

    }

    /**
     * GpsTracker decides whether a location can be read; when it cannot, it is asked to show its
     * settings prompt.
     */
    private fun checkGPS() {
        val gps = GpsTracker(this)
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
                // onCreate never fetches, so the first load happens here, and the list also
                // reloads after returning from detail, login or cart screens.
                viewModel.fetchRestaurantList(categoryId)
                // Any exception from the GPS check is swallowed so that it cannot interrupt
                // resuming the screen.
                try {
                    checkGPS()
                } catch (e: Exception) {

                }
    }


    private fun subscribeUI() {
        // Each state change arrives at render.
        viewModel.viewState.observe(this, Observer(::render))

        // Posting to this LiveData anywhere in the class redraws the list through this observer.
        viewModel.getRestaurantListLiveData().observe(this, Observer { items ->
            findViewById<RecyclerView>(R.id.rvCategoryDetail)!!.update(items)
        })
    }

    private fun renderOnLoadingCategoryByRestaurant() {
        // Loading shows the refresh spinner; the empty message only makes sure the error pod is
        // looked up and its delegate set, without changing its content.
        swipeRefresh.isRefreshing = true
        setupConnectionErrorView("")
    }

    /**
     * The spinner stops on any reply, but when the success flag is false nothing else changes, so
     * the old rows stay on screen.
     */
    private fun renderOnSuccessCategoryByRestaurant(state: OnSuccessCategoryByCategoryId) {
        swipeRefresh.isRefreshing = false
        if (state.data.success) {
            if (state.data.data.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.linear_no_data)!!.hide()
                setupConnectionErrorView("")
                hideConnectionErrorView()
                // Posting the rows triggers the observer from subscribeUI, which passes them to
                // the adapter.
                viewModel.getRestaurantListLiveData().postValue(state.data.data)

                // only restaurant listings are counted, not ads
                val count = state.data.data.filter { data: RecommendRestaurantVO ->
                    data.listing_type == 1
                }

                findViewById<AppCompatTextView>(R.id.tv_category_count)!!.text = "( "+count.size+" )"
            } else {
                // The empty result is still posted so rows from an earlier load are cleared; the
                // count label is not touched and keeps its earlier text.
                viewModel.getRestaurantListLiveData().postValue(state.data.data)
                findViewById<LinearLayout>(R.id.linear_no_data)!!.show()
            }

        }
    }

    private fun renderOnFailCategoryByRestaurant(state: OnFailCategoryByCategoryId) {
        // Failure messages are matched as exact strings: a connection problem swaps the list for
        // the error pod, DENIED shows the maintenance dialog, Another Login forces a fresh login,
        // and any other message is shown as is.
        when (state.message) {
            "Connection Issue" -> {
                swipeRefresh.isRefreshing = false
                setupConnectionErrorView(state.message)
                showConnectionErrorView()
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                swipeRefresh.isRefreshing = false
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // finishAffinity closes every activity in this task, so confirming the
                    // maintenance dialog leaves the app.
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                swipeRefresh.isRefreshing = false
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // The cached session is cleared before restarting at SplashActivity, so the
                    // app starts again as if newly opened.
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(this, state.message)
            }
        }
    }

    private fun setUpCategoryRecycler() {
        // Each row is bound by bindRestaurant with the row view as receiver, so its findViewById
        // calls search only inside that row.
        findViewById<RecyclerView>(R.id.rvCategoryDetail)!!.bind(emptyList<RecommendRestaurantVO>(),
            R.layout.layout_item_category_detail) { data, _ ->
            bindRestaurant(data)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun renderOnLoadingOperateWishList() {
        // A wishlist request reuses the pull-to-refresh spinner as its progress indicator.
        swipeRefresh.isRefreshing = true
    }

    private fun renderOnSuccessOperateWishList(state: OnSuccessOperateWishList) {
        swipeRefresh.isRefreshing = false
        if (state.data.success) {
            // Publishes the new wishlist count and the restaurant id with its wish flag through
            // Preference LiveData so other observers can follow the change.
            Preference.wishListCount.postValue(state.data.data.wishlist_count)
            Preference.wishListRestaurant.postValue(
                Pair(
                    state.data.data.restaurant_id,
                    state.data.data.is_wish
                )
            )
            // Every loaded row with the returned restaurant id is updated, which overrides the
            // icon state that the tap handler in bindRestaurant had already set.
            viewModel.getRestaurantListLiveData().value?.forEach {
                if (state.data.data.restaurant_id == it.restaurant_id) {
                    // The flag depends on an exact message match: the text "successfull customer
                    // wishlist create" gives true, and any other message, such as one for a
                    // removal, gives false.
                    it.is_wish = state.data.message == "successfull customer wishlist create"
                    viewModel.getRestaurantListLiveData().observe(this, Observer { items ->
                        findViewById<RecyclerView>(R.id.rvCategoryDetail)!!.update(items)
                    })
                    // A full rebind redraws the heart icons from the updated is_wish values.
                    findViewById<RecyclerView>(R.id.rvCategoryDetail)!!.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun renderOnFailOperateWishList(state: OnFailOperateWishList) {
        // Same outcomes as for the list request, plus "Failed", which shows a generic snackbar; a
        // connection problem here also hides the whole list behind the error pod.
        when (state.message) {
            "Connection Issue" -> {
                swipeRefresh.isRefreshing = false
                setupConnectionErrorView(state.message)
                showConnectionErrorView()
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                swipeRefresh.isRefreshing = false
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Failed" -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(this, "App Error")
            }
            "Another Login" -> {
                swipeRefresh.isRefreshing = false
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(this, state.message)
            }
        }
    }

    /**
     * Rows are recycled, so each branch sets the visibility of the ad and restaurant parts
     * explicitly instead of relying on the previous binding.
     */
    private fun View.bindRestaurant(data: RecommendRestaurantVO){

        // listing type 2 is an ad banner, everything else is a restaurant card
        if (data.listing_type == 2){
            // An ad row shows only the banner image and hides the restaurant card, divider, nested
            // food list and unavailable overlay.
            findViewById<CardView>(R.id.ads_view)!!.show()
            findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.res_view)!!.hide()
            findViewById<View>(R.id.view)!!.hide()
            findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.hide()
            findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.rest_unavailable)!!.hide()
            findViewById<AppCompatImageView>(R.id.iv_slide)!!.load(
                data.image.toString())
            // A banner tap passes the ad's fields to adsEngagementAndPassToView, which records the
            // tap and chooses the target screen.
            findViewById<CardView>(R.id.ads_view)!!.setOnClickListener {
                adsEngagementAndPassToView(data.display_type_id,data.restaurant_id,data.merchant_ads_id,data.display_type_description,data.display_type_image,data.restaurant_name)
            }
        }else{
            findViewById<CardView>(R.id.ads_view)!!.hide()
            findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.res_view)!!.show()
            // With distance_time "15" and distance "2.3" the label reads "15mins ・ 2.3km".
            findViewById<AppCompatTextView>(R.id.tv_estimate_time_location)!!.text =
                data.distance_time + "mins" + " \u30fb " + data.distance + "km"

            findViewById<AppCompatTextView>(R.id.tv_restaurant_name)!!.text =
                data.toDefaultRestaurantName()
            findViewById<AppCompatTextView>(R.id.tv_food_name)!!.text =
                data.category.toDefaultCategoryName().toString()
            println(
                "sdfljsflaj " + data.restaurant_name_en + " and " + data.delivery_fee + " and " + data.define_amount + " and " + data.additional_delivery_fee
            )
            // There are three delivery cases: with delivery_fee 0, define_amount 10000 and
            // additional fee 0, a free-above-threshold label is shown, and with an additional fee
            // of 500 the badge is hidden; with delivery_fee 0 and define_amount 0 the plain free
            // label is shown; with delivery_fee 1500 the badge is hidden.
            if (data.delivery_fee <= 0.0 && data.define_amount > 0.0) {

                if (data.additional_delivery_fee <= 0.0) {
                    findViewById<ImageView>(R.id.iv_moto)!!.visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.visibility =
                        View.VISIBLE
                    // The language stored in Preference chooses the template: "my" and "en" have
                    // their own, and any other value uses the third; the threshold is formatted by
                    // toThousandSeparator and followed by the stored currency symbol.
                    findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.text =
                        if (Preference.readLanguage() == "my") {
                            "ပို့ဆောင်ခ အခမဲ့ (" + data.define_amount.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol + " အထက်)"
                        } else if (Preference.readLanguage() == "en") {
                            "Deli Free (above " + data.define_amount.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol + ")"
                        } else {
                            "免费派送（" + data.define_amount.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol + "起)"
                        }

                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so the row layout does
                    // not shift between rows.
                    findViewById<ImageView>(R.id.iv_moto)!!.visibility = View.INVISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.visibility =
                        View.INVISIBLE
                }

            } else if (data.delivery_fee <= 0.0) {

                findViewById<ImageView>(R.id.iv_moto)!!.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.visibility =
                    View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.setText(R.string.deli_free)
            } else {
                findViewById<ImageView>(R.id.iv_moto)!!.visibility = View.INVISIBLE
                findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.visibility =
                    View.INVISIBLE
            }

            // Status 1 shows the unavailable overlay; the add-food button below only allows adding
            // when this status is 0.
            if(data.restaurant_emergency_status == 1){
                findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.rest_unavailable)!!.visibility =
                    View.VISIBLE
            }else{
                findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.rest_unavailable)!!.visibility =
                    View.GONE
            }

            // The image URL is made by appending restaurant_image to a fixed uploads path.
            findViewById<AppCompatImageView>(R.id.imv_nearby_restaurant_photo)!!
                .loadSlide("http://203.0.113.10/uploads/restaurant/" + data.restaurant_image)

            // The heart shows the row's current is_wish value, which may already reflect an
            // optimistic toggle.
            if (data.is_wish) {
                findViewById<AppCompatImageView>(R.id.imvFavourite)!!
                    .setImageResource(R.drawable.ic_favorite_orange)
            } else {
                findViewById<AppCompatImageView>(R.id.imvFavourite)!!
                    .setImageResource(R.drawable.ic_baseline_favorite_border_24)
            }

            findViewById<AppCompatImageView>(R.id.imvFavourite)!!.setOnClickListener {
                // A customer_id of 0 counts as a guest: the dialog leads to LoginActivity and
                // closes this screen.
                if (Preference.readUserVO().customer_id == 0) {
                    SuccessDialog.Builder(
                        context,
                        resources.getString(R.string.login_message)
                    ) {
                        startActivity<LoginActivity>()
                        finish()
                    }.show(supportFragmentManager, CategoryDetailActivity::class.simpleName)
                } else {

                    // The flag and icon flip before the request is sent, so the tap shows at once;
                    // renderOnSuccessOperateWishList later sets the server's value.
                    if (!data.is_wish) {
                        data.is_wish = true
                        findViewById<AppCompatImageView>(R.id.imvFavourite)!!
                            .setImageResource(R.drawable.ic_favorite_orange)
                    } else {
                        data.is_wish = false
                        findViewById<AppCompatImageView>(R.id.imvFavourite)!!
                            .setImageResource(R.drawable.ic_baseline_favorite_border_24)
                    }

                    viewModel.operateWishList(data.restaurant_id)

                }

            }

            findViewById<MaterialCardView>(R.id.card_con)!!.setOnClickListener {

                // The restaurant detail screen receives the id under the "restaurant-id" key, the
                // same key the ad route uses.
                startActivity<RestaurantDetailViewActivity>("restaurant-id" to data.restaurant_id)
            }
            // A restaurant without foods hides the nested list and its divider, so the card
            // shrinks to the restaurant info.
            if (data.food.isEmpty()){
                findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.visibility = View.GONE
                findViewById<View>(R.id.view)!!.visibility = View.GONE
            }else{
                findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.visibility = View.VISIBLE
                findViewById<View>(R.id.view)!!.visibility = View.VISIBLE
                setUpFoodByRestaurantRecycler(data)
            }
        }

    }

    /**
     * Binds the restaurant's foods into the row's horizontal list; each food's add button checks
     * login, restaurant and food availability before opening the add-on sheet.
     */
    private fun View.setUpFoodByRestaurantRecycler(restaurant : RecommendRestaurantVO) {
        findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.bind(restaurant.food,
            R.layout.layout_item_horizontal_food) { data, _ ->
            findViewById<AppCompatTextView>(R.id.tv_rest_food_name)!!.text =
                data.toDefaultFoodName()
            findViewById<AppCompatTextView>(R.id.tv_price)!!.text =
                data.food_price?.toDouble()
                    ?.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol
            findViewById<AppCompatImageView>(R.id.iv_food_cover)!!
                .loadSlide("http://203.0.113.10/uploads/food/" + data.food_image)

            findViewById<AppCompatImageView>(R.id.btnAddFood)!!.setOnClickListener {

                // Guests see the same login prompt as the wishlist button and this screen closes
                // on confirm.
                if (Preference.readUserVO().customer_id == 0) {
                    SuccessDialog.Builder(
                        context,
                        resources.getString(R.string.login_message)
                    ) {
                        startActivity<LoginActivity>()
                        finish()
                    }.show(supportFragmentManager, CategoryDetailActivity::class.simpleName)
                } else {
                    // Adding needs the restaurant available (status 0) and the food not flagged
                    // (food status 1 shows a notice); an unavailable restaurant shows its own
                    // message.
                    if (restaurant.restaurant_emergency_status == 0) {
                        if (data.food_emergency_status == 1) {
                            showSnackBar(
                                this@CategoryDetailActivity,
                                resources.getString(R.string.notice_message)
                            )
                        } else {
                            // restaurantInfO is set before the sheet opens so that a later
                            // replace-cart callback writes the restaurant that was tapped.
                            restaurantInfO = FoodMenuByRestaurantVO(restaurant_id = restaurant.restaurant_id,
                                restaurant_name = restaurant.toDefaultRestaurantName(),
                                restaurant_address = restaurant.toDefaultRestaurantAddress(),
                                restaurant_image = restaurant.restaurant_image)
                            // The second callback receives the built food list and routes it to
                            // showReplaceCartDialog; the first callback does nothing.
                            val bottomSheet = FoodAddOnBottomSheetFragment.newInstance(
                                true,
                                restaurantInfO,
                                data,
                                data.sub_item,
                                {},
                                { foodList: MutableList<CreateFoodVO> ->
                                    showReplaceCartDialog(foodList)
                                },
                            )
                            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                        }
                    } else {
                        showSnackBar(
                            this@CategoryDetailActivity,

                            resources.getString(R.string.restaurant_unavailable)
                        )
                    }
                }
            }
        }.layoutManager(LinearLayoutManager(this@CategoryDetailActivity, RecyclerView.HORIZONTAL, false))

    }

    /**
     * A new dialog view is inflated on every call and the fields are overwritten, so only the
     * latest dialog is referenced.
     */
    fun showReplaceCartDialog(foodList: MutableList<CreateFoodVO> ) {

        dialogView =
            layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)

        alertDialog = builder.create()

        // A transparent window background lets the inflated layout's own shape show as the
        // dialog's outline.
        alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Not cancelable, so the dialog closes only through its close or remove buttons.
        alertDialog?.setCancelable(false)

        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener {
            alertDialog?.dismiss()
        }
        // Remove stores restaurantInfO as the cart's restaurant and the new food list as the
        // order, then opens CartActivity with the user's saved coordinates and an empty address
        // type.
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            Preference.writeRestaurant(restaurantInfO)

            Preference.writeFoodOrderList(mutableListOf())

            Preference.writeFoodOrderList(foodList)

            alertDialog?.dismiss()
            startActivity<CartActivity>(
                "lat" to Preference.readUserVO().latitude,
                "lng" to Preference.readUserVO().longitude,
                "address-type" to ""
            )


        }
        alertDialog?.show()
    }

    private fun onBackPress() {
        // The toolbar icon runs the standard back action.
        findViewById<ImageView>(R.id.tbCatDetailBack)!!.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Called by the connection error view after setupConnectionErrorView registered this activity
     * as its delegate; it repeats the list fetch.
     */
    override fun onTapTryAgain() {
        viewModel.fetchRestaurantList(categoryId)
    }
    /**
     * Looks up the pod and assigns the lateinit field on every call; only "Connection Issue" and
     * "Server Error" set new content, and an empty or any other message leaves the current content
     * as it is.
     */
    private fun setupConnectionErrorView(e: String) {
        mConnectionViewPod =
            findViewById(R.id.connectionViewPod)!!
        when (e) {
            "" -> {

            }
            "Connection Issue" -> {
                val title: String = resources.getString(R.string.no_internet_title)
                val description: String = resources.getString(R.string.no_internet_msg)
                val imgResource = resources.getDrawable(R.drawable.ic_no_internet_png)
                mConnectionViewPod.setEmptyData(title, description, imgResource)
            }
            "Server Error" -> {
                val title: String = resources.getString(R.string.oops)
                val description: String = resources.getString(R.string.data_not_found)
                val imgResource = resources.getDrawable(R.drawable.ic_error)
                mConnectionViewPod.setEmptyData(title, description, imgResource)
            }
        }
        // The delegate is registered on every call, so retry taps always reach onTapTryAgain.
        mConnectionViewPod.setDelegate(this)
    }
    /**
     * The error pod and the refresh list are shown one at a time: this pair of methods always
     * shows one and hides the other.
     */
    private fun showConnectionErrorView() {
        mConnectionViewPod.visibility = View.VISIBLE
        swipeRefresh.visibility = View.GONE
    }
    private fun hideConnectionErrorView() {
        mConnectionViewPod.visibility = View.GONE
        swipeRefresh.visibility = View.VISIBLE
    }
    private fun adsEngagementAndPassToView(display_type_id:Int, restaurant_id:Int, merchant_ads_id:Int, display_des:String?, img: String?, rest_name: String?){
        // The engagement is recorded before routing, so it is sent for every display type, even an
        // unmatched one that opens nothing.
        viewModel.adsEngagement(merchant_ads_id)
        when(display_type_id){
            1 -> {
                startActivity<RestaurantDetailViewActivity>("restaurant-id" to restaurant_id)
            }
            2 -> {
                // Passes the promotion image, description and restaurant name; a null or empty
                // name is sent as an empty string.
                startActivity<PromotionDetailActivity>("vt" to "other",
                    "img" to img,
                    "desc" to display_des,
                    if (rest_name.isNullOrEmpty()) "rest_name" to "" else "rest_name" to rest_name)
            }
            3 -> {
                // Type 3 treats the description as a link; an empty or null link only shows a
                // toast.
                if (display_des.isNullOrEmpty()){
                    Toast.makeText(this,"Display Link is Empty",Toast.LENGTH_SHORT).show()
                }else{
                    // The return value is not used; the call is made for its side effect of
                    // opening the link.
                    display_des.isUrl()
                }
            }
        }
    }
    /**
     * The URL constructor checks the text first: if it is malformed, a toast shows the exception
     * message and false is returned; otherwise an ACTION_VIEW Intent opens the link and the method
     * returns true.
     */
    fun String.isUrl(): Boolean {
        try {
            URL(this)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(this)
            startActivity(intent)
            return true
        } catch (e: MalformedURLException) {
            Toast.makeText(this@CategoryDetailActivity,e.message,Toast.LENGTH_SHORT).show()
        }
        return false
    }
    /**
     * Ad engagement results are routed here by render and cause no visible change.
     */
    private fun renderOnFailAdsEngagement(state: OnFailAdsEngagement) {
    }
    private fun renderOnSuccessAdsEngagement(state: OnSuccessAdsEngagement) {


    }
}
