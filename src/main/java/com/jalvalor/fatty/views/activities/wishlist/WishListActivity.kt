/*
 * Shows the user's wish-listed restaurants in a pull-to-refresh list and lets them toggle
 * favourites or add a restaurant's food to the cart. onStart asks the view model to fetch, and its
 * viewState LiveData feeds render, which drives the refresh spinner. On a successful fetch the
 * list is posted into wishListLiveDataList, whose observer chooses between the empty view and the
 * recycler. A favourite tap goes back through the view model, and a successful toggle triggers a
 * refetch. Adding food opens a bottom sheet whose replace callback opens a dialog; that dialog
 * reads the restaurantInfO field set on the earlier tap.
 */
package com.jalvalor.fatty.views.activities.wishlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.WishListVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultRestaurantAddress
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.utils.viewpod.EmptyViewPod
import com.jalvalor.fatty.utils.viewpod.EmptyViewPodDelegate
import com.jalvalor.fatty.viewmodel.WishListViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import com.jalvalor.fatty.views.viewstates.WishListViewState
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements EmptyViewPodDelegate so the empty view's button calls back into onTapTryAgain.
 */
class WishListActivity : AppCompatActivity(), EmptyViewPodDelegate {
    /**
     * Assigned in setupEmptyView during onCreate. LiveData observers only deliver once the
     * activity is started, so this is set before showEmptyView or hideEmptyView can run.
     */
    private lateinit var mEmptyViewPod: EmptyViewPod

    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance lives across
     * configuration changes of this activity.
     */
    private val viewModel: WishListViewModel by viewModel()

    /**
     * Holds the most recent replace-cart dialog, and dialogView holds its inflated layout; both
     * are replaced each time showReplaceCartDialog runs.
     */
    private var alertDialog: AlertDialog? = null
    private var dialogView: View? = null
    /**
     * Starts as a default FoodMenuByRestaurantVO and is replaced on each accepted add-food tap. It
     * keeps the restaurant of the last tapped food until the user confirms replacing the cart.
     */
    var restaurantInfO = FoodMenuByRestaurantVO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wish_list)
        // Must be assigned before any state reaches render, because every render branch touches
        // the spinner.
        swipeRefresh = findViewById(R.id.swipeRefreshWishList)!!
        // The outer adapter is bound with an empty list first, so the observer's update call later
        // has an adapter to replace items in.
        setUpRecommendedRestaurantRecycler()
        subscribeUI()
        setupEmptyView()
        // A pull only refetches. The spinner is switched off by the success or fail state that
        // follows.
        swipeRefresh.setOnRefreshListener {
            viewModel.fetchWishList()

        }
        // Despite the name, this only wires the toolbar back arrow.
        onBackPress()
    }

    /**
     * Creates a fresh tracker on each call and shows the settings prompt only when location is
     * unavailable. It runs from onResume, so returning from the settings screen checks again.
     */
    private fun checkGPS() {
        val gps = GpsTracker(this)
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }
    }

    //=========================METHOD OF EMPTY VIEW ACTION=====================//
    override fun onTapTryAgain() {
        // The empty view's button closes this screen rather than retrying the fetch.
        onBackPressed()
    }

    private fun setupEmptyView() {

        val resources = resources
        mEmptyViewPod = findViewById(R.id.emptyViewPod)!!
        // Sets the "no wishlist" message and the outlined heart icon shown when the list is empty.
        mEmptyViewPod.setEmptyData(
            resources.getString(R.string.no_wishlist),
            resources.getDrawable(R.drawable.ic_baseline_favorite_border_24)
        )
        mEmptyViewPod.setDelegate(this)
    }

    private fun showEmptyView() {
        mEmptyViewPod.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        mEmptyViewPod.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads whenever the user comes back from the detail or
        // cart screens.
        viewModel.fetchWishList()
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(this, {
            render(it)
        })
        // A null or empty list shows the empty view and hides the recycler. Otherwise the reverse
        // happens and the adapter items are replaced. The else branch only runs for a non-empty
        // list, so the !! holds there.
        viewModel.wishListLiveDataList.observe(this, {
            if (it.isNullOrEmpty()) {
                showEmptyView()
                findViewById<RecyclerView>(R.id.rvWishList)!!.visibility = View.GONE
            } else {
                hideEmptyView()
                findViewById<RecyclerView>(R.id.rvWishList)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWishList)!!.update(it!!)
            }

        })
    }

    /**
     * Dispatches six states in two families: the list fetch and the favourite toggle, called the
     * operate states. Each family has loading, success and fail.
     */
    private fun render(state: WishListViewState) {
        when (state) {
            is WishListViewState.OnLoadingWishList -> renderOnLoadingWishList()
            is WishListViewState.OnSuccessWishList -> renderOnSuccessWishList(state)
            is WishListViewState.OnFailWishList -> renderOnFailWishList(state)
            is WishListViewState.OnLoadingOperateWishList -> renderOnLoadingOperateWishList()
            is WishListViewState.OnSuccessOperateWishList -> renderOnSuccessOperateWishList(state)
            is WishListViewState.OnFailOperateWishList -> renderOnFailOperateWishList(state)
        }
    }

    private fun renderOnLoadingWishList() {
        swipeRefresh.isRefreshing = true
    }

    @SuppressLint("SetTextI18n")
    private fun renderOnSuccessWishList(state: WishListViewState.OnSuccessWishList) {
        // The spinner stops whether or not success is true. The count and list change only on
        // success; with 3 items the label reads "( 3 )". postValue hands the list to the observer
        // in subscribeUI, which does the actual display.
        swipeRefresh.isRefreshing = false
        if (state.data.success) {
            findViewById<AppCompatTextView>(R.id.tv_wishlist_count)!!.text = "( " + state.data.data.size + " )"
            viewModel.wishListLiveDataList.postValue(state.data.data)
        }
    }

    private fun renderOnFailWishList(state: WishListViewState.OnFailWishList) {
        // The messages are matched as exact strings. "DENIED" shows a maintenance dialog and
        // "Another Login" offers a forced re-login. "Connection Issue" shows a localized
        // no-internet snackbar, and any other message is shown as-is.
        when (state.message) {
            "DENIED" -> {
                swipeRefresh.isRefreshing = false
                val title = resources.getString(R.string.maintain_title)
                val msg = resources.getString(R.string.maintain_msg)
                WarningDialog.Builder(
                    this,
                    title,
                    msg, "OK"
                ) {
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Another Login" -> {
                swipeRefresh.isRefreshing = false
                val title = resources.getString(R.string.already_login_title)
                val msg = resources.getString(R.string.already_login_msg)
                val buttonMsg = resources.getString(R.string.force_login)
                WarningDialog.Builder(
                    this,
                    title,
                    msg, buttonMsg
                ) {
                    // The stored cache is cleared before this screen finishes and SplashActivity
                    // starts.
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Connection Issue" -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(
                    this,
                    resources.getString(R.string.no_internet_title)
                )
            }
            else -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(this, state.message)
            }
        }

    }

    private fun renderOnLoadingOperateWishList() {
        swipeRefresh.isRefreshing = true
    }

    /**
     * On success the shared Preference LiveData values are updated: the new wish count, and a
     * (restaurant_id, is_wish) pair for other observers. The list is then refetched so the rows
     * match the server.
     */
    private fun renderOnSuccessOperateWishList(state: WishListViewState.OnSuccessOperateWishList) {
        swipeRefresh.isRefreshing = false
        if (state.data.success) {
            Preference.wishListCount.postValue(state.data.data.wishlist_count)
            Preference.wishListRestaurant.postValue(Pair(state.data.data.restaurant_id, state.data.data.is_wish))
            viewModel.fetchWishList()
        }

    }

    /**
     * Same message handling as a failed fetch, applied to a failed favourite toggle.
     */
    private fun renderOnFailOperateWishList(state: WishListViewState.OnFailOperateWishList) {
        when (state.message) {
            "DENIED" -> {
                swipeRefresh.isRefreshing = false
                val title = resources.getString(R.string.maintain_title)
                val msg = resources.getString(R.string.maintain_msg)
                WarningDialog.Builder(
                    this,
                    title,
                    msg, "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Another Login" -> {
                swipeRefresh.isRefreshing = false
                val title = resources.getString(R.string.already_login_title)
                val msg = resources.getString(R.string.already_login_msg)
                val buttonMsg = resources.getString(R.string.force_login)
                WarningDialog.Builder(
                    this,
                    title,
                    msg, buttonMsg
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Connection Issue" -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(
                    this,
                    resources.getString(R.string.no_internet_title)
                )
            }
            else -> {
                swipeRefresh.isRefreshing = false
                showSnackBar(this, state.message)
            }
        }

    }

    private fun setUpRecommendedRestaurantRecycler() {
        // Each row binds its restaurant. Rows whose restaurant is null skip binding entirely.
        findViewById<RecyclerView>(R.id.rvWishList)!!.bind(
            emptyList<WishListVO>(),
            R.layout.layout_item_category_detail
        ) { data, _ ->
            data.restaurant?.let {
                bindRestaurant(this, it)
            }

        }.layoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindRestaurant(
        itemView: View,
        data: RecommendRestaurantVO
    ) {
        // First case: there is no fee but define_amount is positive. If additional_delivery_fee is
        // also zero or less, the row shows a "free above" label; with define_amount 5000 and
        // language "en" it reads "Deli Free (above " + the formatted 5000 + " " + currency symbol
        // + ")". A positive additional fee hides the badge instead.
        if (data.delivery_fee <= 0.0 && data.define_amount > 0.0) {
            if (data.additional_delivery_fee <= 0.0) {
                itemView.find<ImageView>(R.id.iv_moto).visibility = View.VISIBLE
                itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).visibility = View.VISIBLE
                itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).text =
                    when (Preference.readLanguage()) {
                        "my" -> {
                            "ပို့ဆောင်ခ အခမဲ့ (" + toThousandSeparator(data.define_amount) + " " + Preference.readCurrencyId().currency_symbol + " အထက်)"
                        }
                        "en" -> {
                            "Deli Free (above " + toThousandSeparator(data.define_amount) + " " + Preference.readCurrencyId().currency_symbol + ")"
                        }
                        else -> "免费派送（" + toThousandSeparator(data.define_amount) + " " + Preference.readCurrencyId().currency_symbol + "起)"
                    }

            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift.
                itemView.find<ImageView>(R.id.iv_moto).visibility = View.INVISIBLE
                itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).visibility = View.INVISIBLE
            }
        } else if (data.delivery_fee <= 0.0) {
            itemView.find<ImageView>(R.id.iv_moto).visibility = View.VISIBLE
            itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).visibility = View.VISIBLE
            itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).setText(R.string.deli_free)
        } else {
            itemView.find<ImageView>(R.id.iv_moto).visibility = View.INVISIBLE
            itemView.find<AppCompatTextView>(R.id.tv_delivery_fee).visibility = View.INVISIBLE
        }
        // For example, distance_time 15 and distance 2.5 give "15mins ・ 2.5km".
        itemView.find<AppCompatTextView>(R.id.tv_estimate_time_location).text =
            "${data.distance_time}mins ・ ${data.distance}km"
        itemView.find<AppCompatTextView>(R.id.tv_restaurant_name).text =
            toDefaultRestaurantName(data)
        itemView.find<AppCompatTextView>(R.id.tv_food_name).text =
            toDefaultCategoryName(data.category)
        itemView.find<AppCompatImageView>(R.id.imv_nearby_restaurant_photo)
            .loadSlide("http://203.0.113.10/uploads/restaurant/" + data.restaurant_image)
        // A restaurant beyond its limit_distance always gets the overlay with the out-of-service
        // text. Within range, the overlay appears only when restaurant_emergency_status is 1, and
        // this branch does not set its text.
        if (data.distance > data.limit_distance) {
            itemView.find<ConstraintLayout>(R.id.rest_unavailable).visibility = View.VISIBLE
            itemView.find<AppCompatTextView>(R.id.tv_unavailable).text =
                itemView.resources.getString(R.string.out_of_service)
        } else {
            if (data.restaurant_emergency_status == 1) {
                itemView.find<ConstraintLayout>(R.id.rest_unavailable).visibility = View.VISIBLE
            } else {
                itemView.find<ConstraintLayout>(R.id.rest_unavailable).visibility = View.GONE
            }
        }
        itemView.find<MaterialCardView>(R.id.card_con).setOnClickListener {
            // The detail screen receives the id under the key "restaurant-id".
            startActivity<RestaurantDetailViewActivity>(
                "restaurant-id" to data.restaurant_id
            )
        }
        // A filled orange heart means the restaurant is wished; otherwise the outline is shown.
        if (data.is_wish) {
            itemView.find<AppCompatImageView>(R.id.imvFavourite)
                .setImageResource(R.drawable.ic_favorite_orange)
        } else {
            itemView.find<AppCompatImageView>(R.id.imvFavourite)
                .setImageResource(R.drawable.ic_baseline_favorite_border_24)
        }
        itemView.find<AppCompatImageView>(R.id.imvFavourite).setOnClickListener {
            // The result comes back through render as an operate state, which then refetches the
            // list.
            viewModel.operateWishList(data.restaurant_id)
        }
        // The food strip and its divider line are hidden together when the restaurant has no food.
        if (data.food.isEmpty()) {
            itemView.find<RecyclerView>(R.id.rvFoodByRestaurant).visibility = View.GONE
            itemView.find<View>(R.id.view).visibility = View.GONE
        } else {
            itemView.find<RecyclerView>(R.id.rvFoodByRestaurant).visibility = View.VISIBLE
            itemView.find<View>(R.id.view).visibility = View.VISIBLE
            setUpFoodByRestaurantRecycler(itemView, data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpFoodByRestaurantRecycler(
        itemView: View,
        restaurant: RecommendRestaurantVO
    ) {
        // Binds a horizontal list per row. The click handlers close over this row's restaurant, so
        // each add button knows which restaurant its food belongs to.
        itemView.find<RecyclerView>(R.id.rvFoodByRestaurant).bind(
            restaurant.food,
            R.layout.layout_item_horizontal_food
        ) { data, _ ->
            val itemView1 = this
            itemView1.find<AppCompatTextView>(R.id.tv_rest_food_name).text = toDefaultFoodName(data)
            itemView1.find<AppCompatTextView>(R.id.tv_price).text =
                "${data.food_price} ${Preference.readCurrencyId().currency_symbol}"
            itemView1.find<AppCompatImageView>(R.id.iv_food_cover)
                .loadSlide("http://203.0.113.10/uploads/food/" + data.food_image)
            itemView1.find<AppCompatImageView>(R.id.btnAddFood).setOnClickListener {
                //check restaurant emergency or not
                if (restaurant.restaurant_emergency_status == 0) {
                    if (data.food_emergency_status == 1) {
                        showSnackBar(
                            this@WishListActivity,
                            itemView1.resources.getString(R.string.notice_message)
                        )
                    } else {
                        // This is stored in a field, not a local, because the remove handler in
                        // showReplaceCartDialog later writes it as the cart's restaurant. Fields this
                        // screen does not have are passed as null or 0.0.
                        restaurantInfO = FoodMenuByRestaurantVO(
                            restaurant.restaurant_id,
                            toDefaultRestaurantName(restaurant), null, null,
                            toDefaultRestaurantAddress(restaurant),
                            null, null, 0.0, 0.0,
                            restaurant.restaurant_image
                        )

                        // The sheet receives the restaurant info, the food and its sub_item list.
                        // Its second callback delivers the list of CreateFoodVO that leads to the
                        // replace-cart dialog.
                        val bottomSheetDialogFragment = FoodAddOnBottomSheetFragment.newInstance(
                            true,
                            restaurantInfO,
                            data,
                            data.sub_item,
                            {
                            },
                            {
                                showReplaceCartDialog(it)
                            }
                        )
                        bottomSheetDialogFragment.show(
                            supportFragmentManager,
                            bottomSheetDialogFragment.tag
                        )
                    }
                } else {
                    showSnackBar(
                        this@WishListActivity,
                        itemView1.resources.getString(R.string.restaurant_unavailable)
                    )
                }

            }
        }.layoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
    }

    // Asks whether to replace the cart with the given foods, then opens the cart
    fun showReplaceCartDialog(foodList: List<CreateFoodVO>) {
        // The layout is inflated with no parent, and the window background is made transparent so
        // the layout's own background shows.
        dialogView =
            layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close the dialog, so only its two buttons can.
        dialog.setCancelable(false)
        dialogView?.let { dialogView ->
            dialogView.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener {
                dialog.dismiss()
            }
            dialogView.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
                // Remove replaces the stored cart restaurant with restaurantInfO and stores
                // foodList as the order list. It then opens the cart with the saved user latitude
                // and longitude and an empty "address-type".
                Preference.writeRestaurant(restaurantInfO)
                Preference.writeFoodOrderList(ArrayList())
                Preference.writeFoodOrderList(foodList)
                dialog.dismiss()
                startActivity<CartActivity>(
                    "lat" to Preference.readUserVO().latitude,
                    "lng" to Preference.readUserVO().longitude,
                    "address-type" to ""
                )
            }
        }
        dialog.show()
        // Kept so the activity holds the last dialog it showed.
        alertDialog = dialog
    }

    private fun onBackPress() {
        // The toolbar arrow behaves the same as the system back action.
        findViewById<ImageView>(R.id.imv_back)!!.setOnClickListener {
            onBackPressed()
        }
    }
}
