/*
 * Runs the search screen for foods and restaurants, plus a bottom sheet of restaurant categories
 * used as a filter. Text typed into edtSearch is debounced and sent to SearchViewModel; results
 * come back as SearchViewState values through render and as three LiveData lists that feed
 * rvSearchFood and rvSearchRestaurants. Checked category chips build a dish list in the view
 * model, which Apply serializes with Gson and sends as a restaurant filter request. Add-to-cart
 * taps open FoodAddOnBottomSheetFragment, whose selection reaches showReplaceCartDialog; that
 * dialog writes the shared restaurantInfO field and the chosen foods to Preference before opening
 * CartActivity. onCreate must set up the bottom sheet and empty view before the handlers and
 * observers that use them.
 */
package com.jalvalor.fatty.views.activities.search

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.list.rados.fast_list.*
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FilterDishVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.SearchFoodsVO
import com.jalvalor.fatty.utils.*
import com.jalvalor.fatty.utils.viewpod.EmptyViewPod
import com.jalvalor.fatty.viewmodel.SearchViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import com.jalvalor.fatty.views.viewstates.SearchViewState
import kotlinx.android.synthetic.main.activity_search_food_and_restaurant.*
import kotlinx.android.synthetic.main.filter_bottomsheet.*
import kotlinx.android.synthetic.main.layout_item_category_detail.view.*
import kotlinx.android.synthetic.main.layout_item_horizontal_food.view.*
import kotlinx.android.synthetic.main.layout_item_search_food.view.*
import kotlinx.android.synthetic.main.layout_item_search_food.view.tv_food_name
import kotlinx.android.synthetic.main.layout_item_category_detail.view.view
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFoodAndRestaurantActivity : AppCompatActivity() {
    /**
     * Koin provides the view model lazily on first access. Besides the search calls, it holds the
     * category dish list and the LiveData lists that this screen both observes and posts into.
     */
    private val viewModel: SearchViewModel by viewModel()
    /**
     * Set at the end of showReplaceCartDialog to the dialog just shown. A later call replaces the
     * reference without dismissing the earlier one.
     */
    private var alertDialog : AlertDialog? = null
    /**
     * Set at the end of showRestaurantFoodPhoto. It is overwritten on each photo tap.
     */
    private var alertDialogImage : AlertDialog? = null
    /**
     * Inflated again on every showReplaceCartDialog call, so each dialog gets its own buttons and
     * listeners.
     */
    private var dialogView : View? = null
    /**
     * lateinit, assigned in onCreate. The filter, close and apply click handlers read it, so it
     * has to be set before any of them can run.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottom_sheet: ConstraintLayout
    /**
     * Starts as a default FoodMenuByRestaurantVO and is replaced on every add-to-cart tap that
     * opens the add-on sheet. The Remove button in showReplaceCartDialog writes whatever value it
     * holds at that moment.
     */
    private var restaurantInfO = FoodMenuByRestaurantVO()
    /**
     * lateinit, bound in setupEmptyView. showEmptyView and hideEmptyView fail if they run before
     * it is assigned.
     */
    private lateinit var mEmptyViewPod: EmptyViewPod
    private var result: String = ""
    private var dialogViewImage : View? = null

    /**
     * The setup calls run in a fixed order. setupEmptyView comes before subscribeUI because
     * subscribeUI calls showEmptyView at once. Both recyclers are bound before the observers can
     * call update on them. The sheet behaviour is built before filter, close and filterApply
     * attach handlers that change its state.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_food_and_restaurant)
        // The bottom sheet layout has to contain R.id.bottom_sheet. The non-null assertion throws
        // if it is missing, and BottomSheetBehavior.from also needs a child of a
        // CoordinatorLayout.
        bottom_sheet= findViewById(R.id.bottom_sheet)!!
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        edtSearch.requestFocus()
        setupEmptyView()
        setUpSearchFoodRecyclerView()
        setUpCategoryRecycler()
        subscribeUI()
        setUpSearchEdt()
        setUpSearchView()
        filter()
        close()
        filterApply()
        onBackPress()
    }

    /**
     * clearCheck unchecks every chip in chips_group. This fires the checked-change listener of
     * each chip that was checked.
     */
    private fun clearSelectedChips() {
        chips_group.clearCheck()
    }

    /**
     * Turns text changes into a cold Flow. Each onTextChanged call offers the new text with
     * trySend, which does not suspend, and the result is ignored. When the collector is cancelled,
     * for example when lifecycleScope ends on destroy, awaitClose removes the watcher so the
     * EditText no longer holds it.
     */
    @ExperimentalCoroutinesApi
    fun AppCompatEditText.textInputAsFlow() = callbackFlow<CharSequence?> {
        // doOnTextChanged returns the TextWatcher it adds. The watcher is kept here so awaitClose
        // can remove exactly that instance.
        val watcher = doOnTextChanged { text, _, _, _ ->
            this@callbackFlow.trySend(text).isSuccess
        }
        awaitClose { removeTextChangedListener(watcher) }
    }

    /**
     * Apply switches the screen to restaurant-only results. The food section is hidden and the
     * restaurant section shown before the request goes out, and the search box is cleared so the
     * text search and the filter do not mix.
     */
    private fun filterApply(){
        btnApply.setOnClickListener {
            edtSearch.clearFocus()
            // If the box still holds text, clearing it emits an empty value into the debounced
            // flow from setUpSearchEdt. About 500 ms later, that flow runs its empty branch.
            edtSearch.text?.clear()
            viewModel.setFilter(true)
            viewModel.setFood(false)
            ll_restaurants.visibility = View.VISIBLE
            ll_food.visibility = View.GONE
            // A request is sent only when at least one category is selected. With an empty dish
            // list, Apply only switches the sections and collapses the sheet.
            if(viewModel.getDishList().size > 0){
                // The selection is sent as a JSON array string. For example, two checked
                // categories become two objects, each carrying its restaurant_category_id.
                val dishListString = Gson().toJson(viewModel.getDishList())
                viewModel.filterRestaurant(dishListString)
            }
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }
    }



    @ExperimentalCoroutinesApi
    @FlowPreview
    private fun setUpSearchEdt() {
        // Queries are sent only after typing pauses. Typing "piz" quickly gives one emission,
        // "piz", 500 ms after the last key. Collection is launched in lifecycleScope, so onEach
        // runs on the main thread and can touch views directly, and it stops when the activity is
        // destroyed.
        edtSearch.textInputAsFlow()
            .map { it }
            .debounce(500)
            .onEach {
                // A non-empty query first resets all three result lists and shows both sections,
                // then starts the combined search. The reset matters because
                // renderOnSuccessOperateWishList walks the current searchRestaurantListLiveData
                // value.
                if (it!!.isNotEmpty()) {
                    viewModel.searchFoodListLiveData.postValue(ArrayList())
                    viewModel.searchRestaurantListLiveData.postValue(ArrayList())
                    viewModel.filterRestaurantListLiveData.postValue(ArrayList())
                    ll_food.visibility = View.VISIBLE
                    ll_restaurants.visibility = View.VISIBLE
                    viewModel.searchFoodAndRestaurants(it.toString())
                } else {
                    // Observers in subscribeUI ignore empty lists. For that reason, an empty query
                    // resets the counters, shows the empty view and hides both recyclers here
                    // instead of relying on the posted empty lists.
                    viewModel.searchFoodListLiveData.postValue(ArrayList())
                    viewModel.searchRestaurantListLiveData.postValue(ArrayList())
                    viewModel.filterRestaurantListLiveData.postValue(ArrayList())
                    chipFood.text = "0"
                    chipRestaurant.text = "0"
                    showEmptyView()
                    rvSearchFood.visibility = View.GONE
                    rvSearchRestaurants.visibility = View.GONE
                }
            }
            .launchIn(lifecycleScope)

    }

    /**
     * Runs the same steps as the debounced flow body for a string passed in directly, without any
     * delay.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    private fun searchResult(it: String?) {
        if (it!!.isNotEmpty()) {
            viewModel.searchFoodListLiveData.postValue(ArrayList())
            viewModel.searchRestaurantListLiveData.postValue(ArrayList())
            viewModel.filterRestaurantListLiveData.postValue(ArrayList())
            ll_food.visibility = View.VISIBLE
            ll_restaurants.visibility = View.VISIBLE
            viewModel.searchFoodAndRestaurants(it.toString())
        } else {
            viewModel.searchFoodListLiveData.postValue(ArrayList())
            viewModel.searchRestaurantListLiveData.postValue(ArrayList())
            viewModel.filterRestaurantListLiveData.postValue(ArrayList())
            chipFood.text = "0"
            chipRestaurant.text = "0"
            showEmptyView()
            rvSearchFood.visibility = View.GONE
            rvSearchRestaurants.visibility = View.GONE
        }

    }


    /**
     * Discards the category selection held in the view model by replacing it with a new empty
     * list. It then collapses the sheet without sending a filter request.
     */
    private fun close(){
        btnClose.setOnClickListener {
            viewModel.setDishList(ArrayList())
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Each tap toggles the sheet between expanded and collapsed. It also hides the keyboard,
     * clears the query through the text flow, and asks the view model for the category list again,
     * even when the tap is collapsing the sheet.
     */
    private fun filter() {
        btnFilter.setOnClickListener {
            hideSoftKeyboard(this)
            edtSearch.setText("")
            viewModel.fetchFilterList()
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * The empty view shows the no_search_data text and the cart icon, with its button hidden. It
     * must run before any call to showEmptyView or hideEmptyView.
     */
    private fun setupEmptyView() {
        mEmptyViewPod = findViewById(R.id.emptyViewPod)!!
        mEmptyViewPod.setEmptyData(
            resources.getString(R.string.no_search_data),
            resources.getDrawable(R.drawable.ic_shopping_cart))
        mEmptyViewPod.hideEmptyBtn()
    }
    private fun showEmptyView() {
        mEmptyViewPod.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        mEmptyViewPod.visibility = View.GONE
    }

    /**
     * Both restaurant LiveData lists feed the same rvSearchRestaurants, so whichever posts a
     * non-empty list last decides what is shown. Empty lists are ignored by every result observer;
     * they neither clear a recycler nor bring back the empty view.
     */
    private fun subscribeUI() {
        showEmptyView()
        viewModel.viewState.observe(this) {
            render(it)
        }
        viewModel.searchFoodListLiveData.observe(this){
            if (it.isNotEmpty()){
                hideEmptyView()
                rvSearchFood.visibility = View.VISIBLE
                rvSearchFood.update(it)
            }
        }
        viewModel.searchRestaurantListLiveData.observe(this){
            if (it.isNotEmpty()){
                hideEmptyView()
                rvSearchRestaurants.visibility = View.VISIBLE
                rvSearchRestaurants.update(it)
            }
        }
        // Each new category list rebuilds all chips in chipGroup through bindChip.
        viewModel.categoryLiveDataList.observe(this){
            chipGroup.bindChip(it)
        }
        viewModel.filterRestaurantListLiveData.observe(this){
            if(it.isNotEmpty()){
                hideEmptyView()
                rvSearchRestaurants.visibility = View.VISIBLE
                rvSearchRestaurants.update(it)
            }
        }
    }
    /**
     * Runs on every onResume. When GpsTracker reports that location cannot be read, it shows its
     * settings alert; when location is available, nothing is done.
     */
    private fun checkGPS() {
        val gpsTracker = GpsTracker(this@SearchFoodAndRestaurantActivity)
        if (gpsTracker.canGetLocation()) { //GPS enabled
        } else {
            // gps not enabled
            gpsTracker.showSettingsAlert()
        }
    }

    /**
     * Maps each view state to one handler. The search and filter-restaurant flows share the modal
     * loading dialog, while the category list uses its own progress_category_list bar.
     */
    private fun render(state: SearchViewState) {
        when (state) {
            is SearchViewState.OnLoadingSearchFoodAndRestaurant -> {
                renderOnLoadingSearchFoodAndRestaurant()
            }
            is SearchViewState.OnSuccessSearchFoodAndRestaurant -> {
                renderOnSuccessSearchFoodAndRestaurant(state)
            }
            is SearchViewState.OnFailSearchFoodAndRestaurant -> {
                renderOnFailSearchFoodAndRestaurant(state)
            }
            is SearchViewState.OnLoadingFilterRestaurant -> {
                renderOnLoadingFilterRestaurant()
            }
            is SearchViewState.OnSuccessFilterRestaurant -> {
                renderOnSuccessFilterRestaurant(state)
            }
            is SearchViewState.OnFailFilterRestaurant -> {
                renderOnFailFilterRestaurant(state)
            }
            is SearchViewState.OnLoadingOperateWishList -> {
                renderOnLoadingOperateWishList()
            }
            is SearchViewState.OnSuccessOperateWishList -> {
                renderOnSuccessOperateWishList(state)
            }
            is SearchViewState.OnFailOperateWishList -> {
                renderOnFailOperateWishList(state)
            }
            is SearchViewState.OnLoadingFilterList -> {
                renderOnLoadingFilterList()
            }
            is SearchViewState.OnSuccessFilterList -> {
                renderOnSuccessFilterList(state)
            }
            is SearchViewState.OnFailFilterList -> {
                renderOnFailFilterList(state)
            }
            // The single food and restaurant searches have no screen here.
            else -> {}

        }
    }

    private fun renderOnLoadingFilterList() {
        progress_category_list.visibility = View.VISIBLE
    }

    /**
     * Only a response with success set to true hides the bar and publishes the categories.
     * Publishing them makes the categoryLiveDataList observer rebuild the chips.
     */
    private fun renderOnSuccessFilterList(state: SearchViewState.OnSuccessFilterList) {
        if (state.data.success) {
            progress_category_list.visibility = View.GONE
            viewModel.categoryLiveDataList.postValue(state.data.data)
        }
    }

    /**
     * Failure messages are matched as exact strings. "DENIED" shows a maintenance dialog whose OK
     * closes only this activity with finish. "Another Login" clears Preference and restarts from
     * SplashActivity. "Connection Issue" shows the no-internet text. Any other message is shown as
     * it arrives.
     */
    private fun renderOnFailFilterList(state: SearchViewState.OnFailFilterList) {
        progress_category_list.visibility = View.GONE
        when (state.message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finish()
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
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }

    /**
     * Shows the shared modal progress dialog. Each success and fail handler for the search hides
     * it again.
     */
    private fun renderOnLoadingSearchFoodAndRestaurant() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    /**
     * On success, the counters show the result sizes: 3 foods and 2 restaurants give chipFood "3"
     * and chipRestaurant "2". The filter result list is reset, so the restaurant recycler reflects
     * only this search.
     */
    private fun renderOnSuccessSearchFoodAndRestaurant(state: SearchViewState.OnSuccessSearchFoodAndRestaurant) {
        LoadingProgressDialog.hideLoadingProgress()
        if (state.data.success) {
            clearSelectedChips()
            chipFood.text = state.data.data. food.size.toString()
            chipRestaurant.text = state.data.data.restaurant.size.toString()
            viewModel.filterRestaurantListLiveData.postValue(ArrayList())
            // An empty result is pushed into the recycler directly, because the observer skips
            // empty lists and would leave the previous rows visible.
            if (state.data.data.food.size == 0) {
                viewModel.searchFoodListLiveData.postValue(ArrayList())
                rvSearchFood.update(state.data.data.food)

            } else {
                // A non-empty result is both posted and pushed directly. The observer will call
                // update again with the same list and also hide the empty view.
                viewModel.searchFoodListLiveData.postValue(state.data.data.food)
                rvSearchFood.update(state.data.data.food )
            }
            if (state.data.data.restaurant.size == 0) {
                viewModel.searchRestaurantListLiveData.postValue(ArrayList())
                rvSearchRestaurants.update(state.data.data.restaurant )

            } else {
                viewModel.searchRestaurantListLiveData.postValue(state.data.data.restaurant)
                rvSearchRestaurants.update(state.data.data.restaurant )
            }
        }
    }

    /**
     * Same message mapping as the category-list failure. Here, however, "DENIED" ends the whole
     * task with finishAffinity instead of only this activity.
     */
    private fun renderOnFailSearchFoodAndRestaurant(state: SearchViewState.OnFailSearchFoodAndRestaurant) {
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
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
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }

    private fun renderOnLoadingFilterRestaurant() {
        LoadingProgressDialog.showLoadingProgress(this)

    }

    /**
     * The filter shows restaurants only, so chipFood is set to "0" and chipRestaurant to the
     * number returned. The dish list is reset so the next filter starts from no categories, and
     * posting the result lets the filter observer fill rvSearchRestaurants.
     */
    private fun renderOnSuccessFilterRestaurant(state: SearchViewState.OnSuccessFilterRestaurant) {
        LoadingProgressDialog.hideLoadingProgress()
        if (state.data.success) {
            chipFood.text = "0"
            chipRestaurant.text = state.data.data.size.toString()
            clearSelectedChips()
            viewModel.setDishList(ArrayList())
            viewModel.filterRestaurantListLiveData.postValue(state.data.data)
        }

    }


    private fun renderOnFailFilterRestaurant(state: SearchViewState.OnFailFilterRestaurant) {
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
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
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }

    }

    /**
     * No loading indicator is shown for wishlist changes; the heart icon has already changed in
     * bindRestaurant.
     */
    private fun renderOnLoadingOperateWishList(){

    }

    /**
     * Publishes the new wishlist count and the (restaurant_id, is_wish) pair through Preference.
     * The matching row in the current search result list then gets is_wish set to true only when
     * the message equals the create text exactly; any other success message sets it to false. Rows
     * in filterRestaurantListLiveData are not touched here.
     */
    private fun renderOnSuccessOperateWishList(state: SearchViewState.OnSuccessOperateWishList) {

        if (state.data.success){
            Preference.wishListCount.postValue(state.data.data.wishlist_count)
            Preference.wishListRestaurant.postValue(Pair(state.data.data.restaurant_id,state.data.data.is_wish))
            viewModel.searchRestaurantListLiveData.value?.forEach {
                if (state.data.data.restaurant_id == it.restaurant_id){
                    it.is_wish = state.data.message == "successfull customer wishlist create"
                    viewModel.searchRestaurantListLiveData.observe(this){
                        rvSearchRestaurants.update(it)
                    }
                    }
                }
            }

        }

    /**
     * The wishlist call shows no progress dialog, so nothing is hidden before the same message
     * mapping runs. As in the search failure, "DENIED" uses finishAffinity.
     */
    private fun renderOnFailOperateWishList(state: SearchViewState.OnFailOperateWishList){
        when (state.message) {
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
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }



    /**
     * The two counter chips act as section toggles. Checking chipFood hides the restaurant
     * section, and checking chipRestaurant hides the food section. Each chip only hides the other
     * section and restores it on uncheck, while its own colours switch between R.color.fatty with
     * white text and black with black text.
     */
    private fun setUpSearchView() {
        chipFood.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                chipFood.setChipIconTintResource(R.color.fatty)
                chipFood.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                ll_restaurants.visibility = View.GONE
            } else {
                chipFood.setChipIconTintResource(R.color.black)
                chipFood.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")))
                ll_restaurants.visibility = View.VISIBLE
            }

        }
        chipRestaurant.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                ll_food.visibility = View.GONE
                chipRestaurant.setChipIconTintResource(R.color.fatty)
                chipRestaurant.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
            } else {
                chipRestaurant.setChipIconTintResource(R.color.black)
                chipRestaurant.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")))
                ll_food.visibility = View.VISIBLE
            }
        }

    }



    /**
     * Binds rvSearchRestaurants with an empty list of RecommendRestaurantVO and the category
     * detail row layout. Rows arrive later through update calls from the observers and render
     * handlers.
     */
    private fun setUpCategoryRecycler(){
        rvSearchRestaurants.bind(
            emptyList<RecommendRestaurantVO>(),
            R.layout.layout_item_category_detail) { restaurant, _ ->
            bindRestaurant(restaurant)
            } .layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

    }

    /**
     * Runs for every restaurant row bound. Views are set in every branch because the same row
     * views are reused for other restaurants.
     */
    private fun View.bindRestaurant(restaurant: RecommendRestaurantVO) {
        println("eesesesseeefsfsfsfs $restaurant")
        if (restaurant.is_wish) {
            imvFavourite.setImageResource(R.drawable.ic_favorite_orange)
        } else {
            imvFavourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
        }
        // Builds the time and distance line. For example, distance_time 15 and distance 2.5 give
        // "15mins ・ 2.5km".
        tv_estimate_time_location.text =
            "${restaurant.distance_time}" + "mins" + " ・ " + "${restaurant.distance}" + "km"
        tv_restaurant_name.text = restaurant.toDefaultRestaurantName()
        tv_food_name.text = restaurant.category.toDefaultCategoryName().toString()
        println("sdfljsflaj ${restaurant.restaurant_name_en} and ${restaurant.delivery_fee} and ${restaurant.define_amount} and ${restaurant.additional_delivery_fee}")
        // Delivery label rules. With no base fee and a positive define_amount, the
        // free-delivery-above text appears only when additional_delivery_fee is also zero or less;
        // otherwise the label is hidden. With no base fee and no threshold, the plain deli_free
        // string is shown. Any positive delivery_fee hides the label. INVISIBLE keeps the row
        // height the same.
        if (restaurant.delivery_fee <= 0.0 && restaurant.define_amount > 0.0) {
            if (restaurant.additional_delivery_fee <= 0.0) {
                iv_moto.visibility = View.VISIBLE
                tv_delivery_fee.visibility = View.VISIBLE
                // The language code from Preference picks the text. "my" and "en" have their own
                // strings, and any other value falls through to the last string. Each one shows
                // define_amount through toThousandSeparator, followed by the currency symbol.
                tv_delivery_fee.text = when (Preference.readLanguage()) {
                    "my" -> {
                        "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1001 \u1021\u1001\u1019\u1032\u1037 (${restaurant.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol} \u1021\u1011\u1000\u103a)"
                    }
                    "en" -> {
                        "Deli Free " + "(above ${restaurant.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol})"
                    }
                    else -> "免费派送" + "（${restaurant.define_amount.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol}起)"
                }

            } else {
                iv_moto.visibility = View.INVISIBLE
                tv_delivery_fee.visibility = View.INVISIBLE
            }

        } else if (restaurant.delivery_fee <= 0.0) {
            iv_moto.visibility = View.VISIBLE
            tv_delivery_fee.visibility = View.VISIBLE
            tv_delivery_fee.setText(R.string.deli_free)

        } else {
            iv_moto.visibility = View.INVISIBLE
            tv_delivery_fee.visibility = View.INVISIBLE
        }
        // Distance is checked first. A restaurant beyond limit_distance shows the overlay with the
        // out_of_service text. An in-range restaurant with emergency status 1 shows the overlay
        // but leaves tv_unavailable with whatever text it already has.
        if (restaurant.distance > restaurant.limit_distance) {
            rest_unavailable.visibility = View.VISIBLE
            tv_unavailable.text = resources.getString(R.string.out_of_service)
        } else if (restaurant.restaurant_emergency_status == 1) {
            rest_unavailable.visibility = View.VISIBLE
        } else {
            rest_unavailable.visibility = View.GONE
        }
        imv_nearby_restaurant_photo.loadSlide("http://203.0.113.10/uploads/restaurant/" + restaurant.restaurant_image)
        imvFavourite.setOnClickListener {
            // customer_id 0 is treated as a guest. The guest is sent to LoginActivity through the
            // login dialog instead of changing the wishlist.
            if (Preference.readUserVO().customer_id == 0) {
                SuccessDialog.Builder(
                    context,
                    resources.getString(R.string.login_message)
                ) {
                    RestaurantLoginRedirect(this@SearchFoodAndRestaurantActivity).invoke()
                }.show(supportFragmentManager, SearchFoodAndRestaurantActivity::class.simpleName)
            } else {
                // For a signed-in customer, is_wish and the icon flip right away, before the
                // request returns. renderOnSuccessOperateWishList later sets is_wish from the
                // server message.
                if (!restaurant.is_wish) {
                    restaurant.is_wish = true
                    imvFavourite.setImageResource(R.drawable.ic_favorite_orange)
                } else {
                    restaurant.is_wish = false
                    imvFavourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
                }
                viewModel.operateWishList(restaurant.restaurant_id)
            }
        }
        // Tapping the card opens the detail screen with the restaurant id as the "restaurant-id"
        // extra.
        card_con.setOnClickListener {
                startActivity<RestaurantDetailViewActivity>("restaurant-id" to restaurant.restaurant_id)
        }
        // Restaurants without foods hide both the nested list and the divider view named view.
        // Otherwise the nested list is rebound for this restaurant.
        if (restaurant.food.isEmpty()){
            rvFoodByRestaurant.visibility = View.GONE
            view.visibility = View.GONE
        }else{
            rvFoodByRestaurant.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            setUpFoodByRestaurantRecycler(restaurant)
        }
    }

    /**
     * Binds the horizontal food strip inside one restaurant row. It is bound again every time
     * bindRestaurant runs for that row.
     */
    private fun View.setUpFoodByRestaurantRecycler(restaurant: RecommendRestaurantVO) {
        rvFoodByRestaurant.bind(restaurant.food, R.layout.layout_item_horizontal_food){ food, _ ->
            tv_rest_food_name.text = food.toDefaultFoodName()
            // Adds the currency symbol read from Preference after the separated price.
            tv_price.text = food.food_price?.toDouble()?.toThousandSeparator()+ " "+ Preference.readCurrencyId().currency_symbol
            iv_food_cover.loadSlide("http://203.0.113.10/uploads/food/" + food.food_image)
            // Guests get the login dialog. For signed-in users, the add-on sheet opens only when
            // the restaurant's emergency status is 0 and the food's is not 1. A flagged food shows
            // notice_message, and any non-zero restaurant status shows restaurant_unavailable.
            btnAddFood.setOnClickListener {
                if (Preference.readUserVO().customer_id == 0) {
                    SuccessDialog.Builder(
                        context,
                        resources.getString(R.string.login_message)
                    ) {
                        FoodByRestaurantLoginRedirect(this@SearchFoodAndRestaurantActivity).invoke()
                    }.show(supportFragmentManager, SearchFoodAndRestaurantActivity::class.simpleName)
                } else {
                    if(restaurant.restaurant_emergency_status == 0){
                        if(food.food_emergency_status == 1){
                            this@SearchFoodAndRestaurantActivity.showSnackBar(resources.getString(R.string.notice_message))
                        }
                        else{
                            // restaurantInfO is kept in a field because the Remove button in
                            // showReplaceCartDialog writes it to Preference later. It must be set
                            // before the add-on sheet opens, or the cart would get the restaurant
                            // from an earlier tap.
                            restaurantInfO =   FoodMenuByRestaurantVO(
                                restaurant_id = restaurant.restaurant_id ,
                                restaurant_name = restaurant.toDefaultRestaurantName(),
                                restaurant_address = restaurant.toDefaultRestaurantAddress(),
                                restaurant_image = restaurant.restaurant_image)
                            // context is passed as true. Closing the sheet without choosing does
                            // nothing, while a selection hands its List of CreateFoodVO to
                            // showReplaceCartDialog.
                            FoodAddOnBottomSheetFragment.newInstance(
                                context = true,
                                restaurantInfO = restaurantInfO,
                                foodVO = food,
                                sub_item = food.sub_item,
                                foodAddOnBottomSheetDismiss = { },
                                foodAddOnBottomSheetSelect = { showReplaceCartDialog(it) }
                            ).apply {
                                show(this@SearchFoodAndRestaurantActivity.supportFragmentManager, this.tag)
                            }
                        }
                    }else{
                        this@SearchFoodAndRestaurantActivity.showSnackBar(resources.getString(R.string.restaurant_unavailable))
                    }

                }
            }
        } .layoutManager(
            LinearLayoutManager(
                this@SearchFoodAndRestaurantActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

    }


    /**
     * Binds rvSearchFood with an empty list of SearchFoodsVO. Rows come from the
     * searchFoodListLiveData observer and from renderOnSuccessSearchFoodAndRestaurant.
     */
    private fun setUpSearchFoodRecyclerView() {
        rvSearchFood.bind(
            emptyList<SearchFoodsVO>(),
            R.layout.layout_item_search_food
        ) { searchFoods, _ ->
            bindSearchFoodUI(searchFoods)
        }.layoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Binds one food search result with its restaurant. Tapping either the name or the image opens
     * the photo dialog with the same food image path.
     */
    private fun View.bindSearchFoodUI(searchFoods: SearchFoodsVO) {
        tv_food_name.text = searchFoods.toDefaultFoodName()
        tv_food_prize.text = searchFoods.food_price.toDouble().toThousandSeparator() + " " +  Preference.readCurrencyId().currency_symbol
        tv_food_name.setOnClickListener {
            showRestaurantFoodPhoto("http://203.0.113.10/uploads/food/" + searchFoods.food_image)
        }

        imv_food.setOnClickListener {
            showRestaurantFoodPhoto("http://203.0.113.10/uploads/food/" + searchFoods.food_image)
        }
        tv_rest_name.text = searchFoods.restaurant.toDefaultRestaurantName()
        tv_rest_location.text = searchFoods.restaurant.toDefaultRestaurantAddress()
        imv_food.loadSlide("http://203.0.113.10/uploads/food/" + searchFoods.food_image)
        iv_rest_cover.loadSlide("http://203.0.113.10/uploads/restaurant/" + searchFoods.restaurant.restaurant_image)
        // Checks run in a fixed order. Guests are sent to login first. A restaurant beyond
        // limit_distance shows out_of_service, even if it is also flagged. Only emergency status 0
        // opens the add-on sheet, and any other status shows notice_message.
        btnAddSearchFood.setOnClickListener {
            if (Preference.readUserVO().customer_id == 0) {
                SuccessDialog.Builder(
                    context,
                    resources.getString(R.string.login_message)
                ) {
                    SearchFoodLoginRedirect(this@SearchFoodAndRestaurantActivity).invoke()
                }.show(supportFragmentManager, SearchFoodAndRestaurantActivity::class.simpleName)
            } else {
                if (searchFoods.restaurant.distance > searchFoods.restaurant.limit_distance){
                    this@SearchFoodAndRestaurantActivity.showSnackBar(resources.getString(R.string.out_of_service))
                }else if(searchFoods.restaurant.restaurant_emergency_status == 0){
                    // Same as the nested food list: restaurantInfO has to match this item before
                    // the sheet can call showReplaceCartDialog.
                    restaurantInfO =   FoodMenuByRestaurantVO(
                        restaurant_id = searchFoods.restaurant.restaurant_id ,
                        restaurant_name = searchFoods.restaurant.toDefaultRestaurantName(),
                        restaurant_address = searchFoods.restaurant.toDefaultRestaurantAddress(),
                        restaurant_image = searchFoods.restaurant.restaurant_image)
                    // The sheet gets a FoodVO built from only the id, localized name and price of
                    // the search result. Every other FoodVO field keeps its default.
                    val foodVO = FoodVO(
                        food_id = searchFoods.food_id,
                        food_name = searchFoods.toDefaultFoodName(),
                        food_price = searchFoods.food_price)
                    FoodAddOnBottomSheetFragment.newInstance(
                        context = true,
                        restaurantInfO = restaurantInfO,
                        foodVO = foodVO,
                        sub_item = searchFoods.sub_item,
                        foodAddOnBottomSheetDismiss = { },
                        foodAddOnBottomSheetSelect = { showReplaceCartDialog(it) }
                    ).apply {
                        show(this@SearchFoodAndRestaurantActivity.supportFragmentManager, this.tag)
                    }
                }
                else{
                    this@SearchFoodAndRestaurantActivity.showSnackBar(resources.getString(R.string.notice_message))
                }

            }

        }
        // The restaurant block, its button and its cover card all open the same detail screen with
        // the restaurant id.
        ll_restaurnat.setOnClickListener {
            startActivity<RestaurantDetailViewActivity>("restaurant-id" to searchFoods.restaurant.restaurant_id)
        }
        btnRest.setOnClickListener {
            startActivity<RestaurantDetailViewActivity>("restaurant-id" to searchFoods.restaurant.restaurant_id)
        }
        card_rest.setOnClickListener {
            startActivity<RestaurantDetailViewActivity>("restaurant-id" to searchFoods.restaurant.restaurant_id)
        }
    }

    /**
     * Removes every existing chip and adds one per category, so the chips always mirror the latest
     * list. The shared ColorStateList gives white when unchecked and R.color.fatty when checked.
     */
    private fun ChipGroup.bindChip(filterList: List<CategoVO>) {
        this.removeAllViews()
        val colorState = ColorStateList(arrayOf(
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked) // checked
        ), intArrayOf(
            ContextCompat.getColor(this@SearchFoodAndRestaurantActivity, R.color.white),
            ContextCompat.getColor(this@SearchFoodAndRestaurantActivity, R.color.fatty)
        ))
        for (id in filterList.indices) {
            // toDefaultCategoryName must not return null here. The non-null assertion throws while
            // building the chips if it does.
            val chip = createChip(this.context, filterList[id].toDefaultCategoryName()!!)
            // Checking a chip adds a FilterDishVO for its category to the list from getDishList,
            // and unchecking removes an element equal to a new FilterDishVO with the same id.
            // Checking, unchecking and checking again therefore adds, removes and adds.
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    chip.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                    chip.chipBackgroundColor = colorState
                    viewModel.getDishList().add(
                        FilterDishVO(
                            restaurant_category_id = filterList[id].restaurant_category_id,
                        )
                    )

                } else {
                    chip.setTextColor(ColorStateList.valueOf(Color.parseColor("#F87B53")))
                    chip.chipStrokeWidth = 1f
                    chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#F87B53"))
                    chip.chipBackgroundColor = colorState
                    viewModel.getDishList().remove(
                        FilterDishVO(
                            restaurant_category_id = filterList[id].restaurant_category_id,
                            )
                    )
                }
                // The Apply label shows the current size of the dish list. For example, two
                // checked categories give the apply_filter text followed by "(2)".
                btnApply.text = "${this@SearchFoodAndRestaurantActivity.resources.getString(R.string.apply_filter)} "  +"(" + viewModel.getDishList().size +  ")"
            }
            this.addView(chip)
        }
    }

    /**
     * Called from the add-on sheet's select callback with the foods to order. The dialog cannot be
     * cancelled, so only Close or Remove dismisses it.
     */
    fun showReplaceCartDialog(foodList: List<CreateFoodVO>) {
        dialogView = layoutInflater.inflate(
            R.layout.layout_dialog_remove_cart,
            null
        )

        // AlertDialog Builder
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)


        // create and show the alert dialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)

            dialogView?.findViewById<AppCompatButton?>(R.id.btnClose)?.setOnClickListener {
                alertDialog.dismiss()
            }
            // Remove stores restaurantInfO as the cart's restaurant and replaces the stored order
            // list with foodList. It then opens CartActivity with the user's saved latitude and
            // longitude and an empty "address-type".
            dialogView?.findViewById<AppCompatTextView?>(R.id.btnRemove)?.setOnClickListener {
                Preference.writeRestaurant(restaurantAdvance = restaurantInfO)
                Preference.writeFoodOrderList(ArrayList())
                Preference.writeFoodOrderList(foodList = foodList)
                alertDialog.dismiss()
                startActivity<CartActivity>(
                    "lat" to Preference.readUserVO().latitude,
                    "lng" to Preference.readUserVO().longitude,
                    "address-type" to ""
                )
            }
            show()
        }

        // The local alertDialog shadows this field. The field is assigned only after show has been
        // called.
        this.alertDialog = alertDialog
    }
    /**
     * Shows a full food photo in a dialog with a transparent window that can be closed by back or
     * by an outside tap.
     */
    private fun showRestaurantFoodPhoto(url: String){
        dialogViewImage = layoutInflater.inflate(R.layout.layout_dialog_restaurant_food_photo, null)

        // AlertDialog Builder
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogViewImage)

        // create and show the alert dialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            dialogViewImage?.findViewById<AppCompatImageView>(R.id.imv_restaurant_cover)?.apply {
                loadImage(url)
            }
            // show is skipped while the activity is finishing, because a dialog window cannot be
            // attached to an activity that is going away.
            if (!isFinishing) {
                show()
            }
        }

        this.alertDialogImage = alertDialog
    }

    /**
     * The toolbar back arrow uses the same path as the system back button.
     */
    private fun onBackPress(){
        tbTPBack.setOnClickListener {
           onBackPressed()
        }
    }

    /**
     * Checking GPS on every resume also covers returning from the location settings that
     * showSettingsAlert may have opened.
     */
    override fun onResume() {
        super.onResume()
        checkGPS()
    }
}
