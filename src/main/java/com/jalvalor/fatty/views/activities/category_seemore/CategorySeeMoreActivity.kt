/*
 * Shows restaurant categories in a four-column grid with pull-to-refresh and an error panel that
 * offers a retry. The view model's viewState drives render, which toggles the refresh spinner and
 * either posts the received list into categoryListLiveData or shows the connection error pod. The
 * observer on that LiveData then refreshes the grid. A fetch starts on every resume, on a swipe
 * and on the pod's try-again tap. Tapping a cell opens either the parcel screen or the category
 * detail screen.
 */
package com.jalvalor.fatty.views.activities.category_seemore

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPod
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPodDelegate
import com.jalvalor.fatty.viewmodel.CategorySeeMoreViewModel
import com.jalvalor.fatty.views.activities.category_detail.CategoryDetailActivity
import com.jalvalor.fatty.views.activities.parcel.ParcelActivity
import com.jalvalor.fatty.views.viewstates.CategoryListViewState
import kotlinx.android.synthetic.main.activity_category_see_more.*
import kotlinx.android.synthetic.main.layout_item_food_category.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategorySeeMoreActivity : AppCompatActivity(),ConnectionErrorViewPodDelegate {

    private val viewModel: CategorySeeMoreViewModel by viewModel()
    private lateinit var  swipeRefresh : SwipeRefreshLayout
    /**
     * Assigned only inside setupConnectionErrorView, and every render branch calls that before it
     * shows or hides the pod, so those calls never reach it unbound.
     */
    private lateinit var mConnectionViewPod : ConnectionErrorViewPod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_see_more)
        subscribeUI()
        swipeRefresh = findViewById(R.id.swipeRefreshCategory)!!
        setUpFoodCategorySeeMoreRecyclerView()
        // A swipe only starts a new fetch; the spinner stops when render later receives a success
        // or failure state.
        swipeRefresh.setOnRefreshListener {
            viewModel.fetchCategoryList()
        }
        onBackPress()
    }

    override fun onResume() {
        super.onResume()
        // onCreate does not fetch, so the first load starts here, and coming back from a detail
        // screen reloads the list.
        viewModel.fetchCategoryList()
    }

    private fun render(state: CategoryListViewState) {
        when (state) {
            is CategoryListViewState.OnLoadingCategoryList -> renderOnLoadingCategoryList()
            is CategoryListViewState.OnSuccessCategoryList -> renderOnSuccessCategoryList(state)
            is CategoryListViewState.OnFailCategoryList -> renderOnFailCategoryList(state)
        }
    }

    private fun subscribeUI() {
        // LiveData delivers only once the activity is started, so the grid's adapter, bound later
        // in onCreate, is already in place when the first state arrives.
        viewModel.viewState.observe(this) { render(it) }

        viewModel.categoryListLiveData.observe(this, Observer {
            rvFoodCategorySeeMore.update(it)
        })

        // Shows each value emitted by the GPS preference LiveData as a long toast.
        Preference.isGpsEnable().observe(this@CategorySeeMoreActivity, Observer {
            Toast.makeText(this, "$it", Toast.LENGTH_LONG).show()

        })
    }

    private fun renderOnLoadingCategoryList() {
        swipeRefreshCategory.isRefreshing = true
        // Called here so the pod is bound even when loading is the first state rendered.
        setupConnectionErrorView("")
    }

    private fun renderOnSuccessCategoryList(state: CategoryListViewState.OnSuccessCategoryList) {
        swipeRefreshCategory.isRefreshing = false
        // If success is false, only the spinner stops: no list is posted, and the error pod keeps
        // whatever visibility it had.
        if (state.data.success) {
            // Posting sends the list through the observer set up in subscribeUI, which calls
            // update on the grid.
            viewModel.categoryListLiveData.postValue(state.data.data)

            setupConnectionErrorView("")
            hideConnectionErrorView()
        }
    }

    private fun renderOnFailCategoryList(state: CategoryListViewState.OnFailCategoryList) {
        swipeRefreshCategory.isRefreshing = false

        setupConnectionErrorView(state.message)
        showConnectionErrorView()

    }

    private fun setUpFoodCategorySeeMoreRecyclerView() {

        // Starts with an empty list, and the item lambda runs with the inflated item view as its
        // receiver, which is passed on to bindCategoryList.
        rvFoodCategorySeeMore.bind(emptyList<CategoVO>(), R.layout.layout_item_food_category) { item, _ ->

            bindCategoryList(this, item)

        }
            .layoutManager(GridLayoutManager(this@CategorySeeMoreActivity, 4, GridLayoutManager.VERTICAL, false))
    }

    /**
     * The click listener captures this row's data, and a recycled view gets a fresh listener on
     * each bind, so a tap always uses the item currently shown.
     */
    private fun bindCategoryList(view: View, data: CategoVO) {
        val icons = view.imv_food_picture
        // The image path is the server's category upload folder followed by the item's image name.
        icons.loadSlide("http://203.0.113.10/uploads/category/" + data.restaurant_category_image)
        view.tv_food_category_name.text = data.toDefaultCategoryName()
        view.card_category.setOnClickListener {
            // Category 8 opens the parcel screen instead of the category detail
            if(data.restaurant_category_id == 8){
                startActivity<ParcelActivity>("is-edit" to false)
            }else {
                // Sends the name through the same toDefaultCategoryName conversion that is shown
                // on the card.
                startActivity<CategoryDetailActivity>(
                    "category-id" to data.restaurant_category_id,
                    "category-name" to data.toDefaultCategoryName()
                )
            }
        }
    }

    private fun onBackPress(){
        tbTPBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called by the error pod, because setupConnectionErrorView registers this activity as its
     * delegate.
     */
    override fun onTapTryAgain() {
        viewModel.fetchCategoryList()
    }

    /**
     * Lazily binds mConnectionViewPod, so show/hide must run only after this has been called once.
     * Only the exact messages "Failed" and "Connection Issue" change the pod's content; any other
     * text, including "", leaves the previous content in place. The delegate is set again on every
     * call.
     */
    private fun setupConnectionErrorView(e : String) {
        mConnectionViewPod = findViewById(R.id.connectionViewPod)!!
        when(e){
            "Failed" -> {
                val draw = resources.getDrawable(R.drawable.ic_error)
                mConnectionViewPod.setEmptyData(
                    title ="Oops!" ,
                    subTitle = "It seems like the data app \nyou're looking for couldn't be found\n Please reload again.",
                    imageDrawable = draw)
            }
            "Connection Issue" -> {
                val draw = resources.getDrawable(R.drawable.ic_no_internet_png)
                mConnectionViewPod.setEmptyData(
                    title ="No Internet Connection!" ,
                    subTitle = "Please check your internet connection.\n Try Again",
                    imageDrawable = draw)
            }
        }
        mConnectionViewPod.setDelegate(this)
    }

    private fun showConnectionErrorView() {
        // The error panel and the list swap visibility so that only one is on screen, and
        // hideConnectionErrorView reverses both.
        mConnectionViewPod.visibility = View.VISIBLE
        swipeRefreshCategory.visibility = View.GONE
    }

    private fun hideConnectionErrorView() {
        mConnectionViewPod.visibility = View.GONE
        swipeRefreshCategory.visibility = View.VISIBLE

    }
}
