/*
 * Shows one restaurant's menu and lets a logged-in customer add its food to the cart. onCreate
 * observes two streams from FoodMenuByRestaurantViewModel: view states, and the menu LiveData that
 * render fills on a successful fetch. showRestaurant draws that menu as a header, a tab per
 * section and a nested list of sections and foods. restaurantInfO holds the restaurant without its
 * menu; addFood and the replace-cart dialog read it, and with the cart bar they share the stored
 * food order list. The wish heart posts its result to Preference's wishListCount and
 * wishListRestaurant.
 */
package com.jalvalor.fatty.views.activities.test

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.ActivityRestaurantDetailViewBinding
import com.jalvalor.fatty.databinding.LayoutItemFoodMenuBinding
import com.jalvalor.fatty.databinding.LayoutItemFoodMenuByRestaurantViewBinding
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.FoodMenuVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.FoodMenuByRestaurantViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.restaurant_more_info.RestaurantMoreInfoActivity
import com.jalvalor.fatty.views.activities.restaurant_more_info.RestaurantMoreInfoMapBoxActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import com.jalvalor.fatty.views.viewstates.FoodMenuByRestaurantViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One restaurant, RESTAURANT_ID: its header with the wish heart, a tab per menu section over the
 * menu list, and a cart bar while the cart holds food. Adding food goes through
 * FoodAddOnBottomSheetFragment like the restaurant lists do.
 */
class RestaurantDetailViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRestaurantDetailViewBinding
    private val viewModel: FoodMenuByRestaurantViewModel by viewModel()
    /**
     * Read once from the intent; a missing extra gives 0, which is both fetched and sent on
     * wish-list calls.
     */
    private var restaurantId = 0
    /**
     * Default-built until the first showRestaurant, so addFood checks a default emergency status
     * before the menu arrives.
     */
    private var restaurantInfO = FoodMenuByRestaurantVO()
    private var alertDialog: AlertDialog? = null

    companion object {
        const val RESTAURANT_ID = "restaurant-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restaurantId = intent.getIntExtra(RESTAURANT_ID, 0)

        viewModel.viewState.observe(this) { render(it) }
        // Redraws the whole screen each time render writes a new menu value.
        viewModel.foodMenuByRestaurantLiveDataList.observe(this) { showRestaurant(it) }

        binding.imvBack.setOnClickListener { onBackPressed() }
        binding.imvFavourite.setOnClickListener { operateWishList() }
        binding.llViewCart.setOnClickListener { openCart() }
        binding.btnMoreInfo.setOnClickListener { openMoreInfo() }
        binding.tabFoodMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tabs and sections are built from the same data.menu in the same order, so tab 2
            // scrolls section 2 to the top.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (binding.rvFoodMenu.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(tab.position, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.fetchFoodMenuByRestaurant(restaurantId)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so changes made in the cart show on return.
        showCartBar()
    }

    private fun render(state: FoodMenuByRestaurantViewState) {
        when (state) {
            is FoodMenuByRestaurantViewState.OnLoadingFoodMenuByRestaurantInbox ->
                LoadingProgressDialog.showLoadingProgress(this)
            is FoodMenuByRestaurantViewState.OnSuccessFoodMenuByRestaurant -> {
                LoadingProgressDialog.hideLoadingProgress()
                // Setting the value triggers showRestaurant through the observer above; with
                // success false the screen stays empty.
                if (state.data.success) viewModel.foodMenuByRestaurantLiveDataList.value = state.data.data
            }
            is FoodMenuByRestaurantViewState.OnFailFoodMenuByRestaurant -> {
                LoadingProgressDialog.hideLoadingProgress()
                renderOnFail(state.message)
            }
            is FoodMenuByRestaurantViewState.OnLoadingOperateWishList -> {}
            is FoodMenuByRestaurantViewState.OnSuccessOperateWishList -> {
                if (state.data.success) {
                    // postValue delivers to observers of these shared LiveData on the main thread.
                    Preference.wishListCount.postValue(state.data.data.wishlist_count)
                    Preference.wishListRestaurant.postValue(Pair(state.data.data.restaurant_id, state.data.data.is_wish))
                    // Changes the held object in place without setting a new value, so
                    // showRestaurant does not run again; only the heart icon is redrawn.
                    viewModel.foodMenuByRestaurantLiveDataList.value?.is_wish = state.data.data.is_wish
                    showWish(state.data.data.is_wish)
                }
            }
            is FoodMenuByRestaurantViewState.OnFailOperateWishList -> renderOnFail(state.message)
        }
    }

    private fun showRestaurant(data: FoodMenuByRestaurantVO) {
        // "my" takes the plain fields and "en" the _en fields; any other code takes the _ch
        // fields, as do the address and menu names below.
        val name = when (Preference.readLanguage()) {
            "my" -> data.restaurant_name
            "en" -> data.restaurant_name_en
            else -> data.restaurant_name_ch
        }
        val address = when (Preference.readLanguage()) {
            "my" -> data.restaurant_address
            "en" -> data.restaurant_address_en
            else -> data.restaurant_address_ch
        }
        // The cart keeps the restaurant without its menu, named in the app's language.
        restaurantInfO = data.copy(restaurant_name = name, restaurant_address = address, menu = emptyList())
        binding.restName.text = name
        binding.tbRestaurantName.text = name
        // No space is added, so a distance_time of "25" reads "25mins".
        binding.restDeliTime.text = data.distance_time + "mins"
        binding.tbDeliveryTime.text = data.distance_time + "mins"
        binding.imvRestaurant.loadSlide("http://203.0.113.10/uploads/restaurant/" + data.restaurant_image)
        // The banner shows only for status 1.
        binding.restUnavailable.visibility = if (data.restaurant_emergency_status == 1) View.VISIBLE else View.GONE
        showWish(data.is_wish)

        // Tabs are cleared before adding, so a second menu value does not duplicate them.
        binding.tabFoodMenu.removeAllTabs()
        data.menu.forEach { binding.tabFoodMenu.addTab(binding.tabFoodMenu.newTab().setText(toMenuName(it))) }
        binding.rvFoodMenu.bind(data.menu, R.layout.layout_item_food_menu_by_restaurant_view) { menu, _ ->
            val row = LayoutItemFoodMenuByRestaurantViewBinding.bind(this)
            row.expName.text = toMenuName(menu)
            // Each section's food list opens or closes on its own; sections start with the
            // visibility the row layout gives them.
            row.ivToggle.setOnClickListener {
                row.rvActiveOrder.visibility =
                    if (row.rvActiveOrder.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Every section row builds its own nested food list.
            setUpFoodRecycler(row.rvActiveOrder, menu.food)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun toMenuName(menu: FoodMenuVO) = when (Preference.readLanguage()) {
        "my" -> menu.food_menu_name
        "en" -> menu.food_menu_name_en
        else -> menu.food_menu_name_ch
    }

    private fun setUpFoodRecycler(recyclerView: RecyclerView, foodList: List<FoodVO>) {
        recyclerView.bind(foodList, R.layout.layout_item_food_menu) { food, _ ->
            val row = LayoutItemFoodMenuBinding.bind(this)
            row.tvFoodName.text = food.toDefaultFoodName()
            row.tvFoodPrize.text = food.food_price?.toDouble()?.toThousandSeparator() + " " +
                Preference.readCurrencyId().currency_symbol
            row.imvRestaurantPhoto.loadSlide("http://203.0.113.10/uploads/food/" + food.food_image)
            row.tvUnavailable.visibility = if (food.food_emergency_status == 1) View.VISIBLE else View.GONE
            // Every food row's add button goes through the checks in addFood.
            row.btnAddItem.setOnClickListener { addFood(food) }
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun showWish(isWish: Boolean) {
        binding.imvFavourite.setImageResource(
            if (isWish) R.drawable.ic_favorite_orange else R.drawable.ic_baseline_favorite_border_24
        )
    }

    private fun showLoginMessage() {
        SuccessDialog.Builder(this, resources.getString(R.string.login_message)) {
            startActivity<LoginActivity>()
        }.show(supportFragmentManager, RestaurantDetailViewActivity::class.simpleName)
    }

    private fun operateWishList() {
        // customer_id 0 marks a guest, who is asked to log in instead.
        if (Preference.readUserVO().customer_id == 0) {
            showLoginMessage()
        } else {
            viewModel.operateWishList(restaurantId)
        }
    }

    /**
     * The same checks as the restaurant lists: a guest is asked to log in, and a closed restaurant
     * or food is refused with its notice.
     */
    private fun addFood(food: FoodVO) {
        // Checks run in order: a guest is stopped first, then the restaurant, then the food.
        when {
            Preference.readUserVO().customer_id == 0 -> showLoginMessage()
            // Any non-zero status refuses here, while the banner in showRestaurant shows only for
            // 1.
            restaurantInfO.restaurant_emergency_status != 0 ->
                showSnackBar(this, resources.getString(R.string.restaurant_unavailable))
            food.food_emergency_status == 1 -> showSnackBar(this, resources.getString(R.string.notice_message))
            else -> FoodAddOnBottomSheetFragment.newInstance(
                true,
                restaurantInfO,
                food,
                food.sub_item,
                { showCartBar() },
                { showReplaceCartDialog(it) }
            ).let { it.show(supportFragmentManager, it.tag) }
        }
    }

    private fun showCartBar() {
        val cart = Preference.readFoodOrderList()
        binding.llViewCart.visibility = if (cart.isEmpty()) View.GONE else View.VISIBLE
        // The count is the sum of quantities: entries with food_qty 2 and 3 show "5". The total
        // comes from CartActivity.itemTotal over the same list.
        binding.tvItemCount.text = cart.sumOf { it.food_qty }.toString()
        binding.tvItemTotalAmount.text = CartActivity.itemTotal(cart).toThousandSeparator() + " " +
            Preference.readCurrencyId().currency_symbol
    }

    /**
     * The restaurant's info on a Google map, or on MapBox when Play Services is missing; as the
     * other map screens do, nothing opens when Play Services can't be set right.
     */
    private fun openMoreInfo() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status == ConnectionResult.SUCCESS)
            startActivity<RestaurantMoreInfoActivity>(RestaurantMoreInfoActivity.RESTAURANT_ID to restaurantId)
        else if (googleApiAvailability.isUserResolvableError(status))
            startActivity<RestaurantMoreInfoMapBoxActivity>(RestaurantMoreInfoActivity.RESTAURANT_ID to restaurantId)
    }

    private fun openCart() {
        // The cart gets the stored user's point with an empty address type.
        startActivity<CartActivity>(
            "lat" to Preference.readUserVO().latitude,
            "lng" to Preference.readUserVO().longitude,
            "address-type" to ""
        )
    }

    /**
     * Asked when the cart holds another restaurant's food: Remove replaces the cart with foodList
     * and opens it, Close keeps the old cart.
     */
    fun showReplaceCartDialog(foodList: List<CreateFoodVO>) {
        // A new non-cancelable dialog is inflated on every call.
        val dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialogView.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            // The restaurant is stored before the food list, and both are written before the cart
            // opens.
            Preference.writeRestaurant(restaurantInfO)
            Preference.writeFoodOrderList(foodList)
            dialog.dismiss()
            openCart()
        }
        dialog.show()
        alertDialog = dialog
    }

    /**
     * Handles both menu and wish-list failures; a wish-list failure has no progress dialog to
     * hide, since its loading state shows none.
     */
    private fun renderOnFail(message: String) {
        when (message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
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
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            else -> showSnackBar(this, message)
        }
    }
}
