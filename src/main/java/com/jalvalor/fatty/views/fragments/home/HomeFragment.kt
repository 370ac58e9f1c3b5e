/*
 * Drives the home tab from HomeViewModel, where every request's result comes back as a
 * HomeViewState that render dispatches. A successful home response fills the category slider, both
 * ad sliders and the recommended list, and it fills the nearby list through
 * nearRestaurantLiveDataList. On the first view the order depends on the stored currency: with
 * currency_id 0 the currency is fetched and stored first, and only then is the home fetched.
 * fetchHome also reruns after a user-info update, on pull-to-refresh, on retry and when
 * BaseActivity signals a currency change. The wish-list count and per-restaurant heart flags
 * travel through LiveData held on Preference.
 */
package com.jalvalor.fatty.views.fragments.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.adapters.DownAdsSlidingAdapter
import com.jalvalor.fatty.adapters.SlidingAdapter
import com.jalvalor.fatty.adapters.UpAdsSlidingAdapter
import com.jalvalor.fatty.databinding.FragmentHomeBinding
import com.jalvalor.fatty.databinding.LayoutItemNearbyRestaurantsBinding
import com.jalvalor.fatty.delegate.AdsDelegate
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.model.vos.NearByRestaurantVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.UpAndDownVO
import com.jalvalor.fatty.network.responses.HomeResponse
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPodDelegate
import com.jalvalor.fatty.viewmodel.HomeViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.category_seemore.CategorySeeMoreActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.activities.recommended_restaurant_detail.RecommendedRestaurantActivity
import com.jalvalor.fatty.views.activities.search.SearchFoodAndRestaurantActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.activities.wishlist.WishListActivity
import com.jalvalor.fatty.views.viewstates.HomeViewState
import org.jetbrains.anko.startActivity

/**
 * The home tab: the delivery location, search, the wish list with its count, the category slider,
 * two ad sliders, and the recommended and nearby restaurants.
 */
class HomeFragment : Fragment(), AdsDelegate, ConnectionErrorViewPodDelegate {

    /**
     * Built lazily from HomeViewModelProvider on first use, which is subscribeUI during
     * onViewCreated.
     */
    private val viewModel: HomeViewModel by lazy(HomeViewModelProvider(this, null, null))
    private var binding: FragmentHomeBinding? = null
    /**
     * These are lateinit: setUpSliders creates them in onViewCreated before subscribeUI lets any
     * home response reach renderOnSuccessHome.
     */
    private lateinit var slidingAdapter: SlidingAdapter
    private lateinit var upAdsSlidingAdapter: UpAdsSlidingAdapter
    private lateinit var downAdsSlidingAdapter: DownAdsSlidingAdapter

    companion object {
        /** Categories on one slide of the category slider: two rows of four. */
        const val CATEGORY_PAGE_SIZE = 8
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy lets the setup calls skip null checks; it stays valid until
        // onDestroyView.
        val binding = binding!!
        setUpSliders(binding)
        setUpRestaurantRecyclers(binding)
        subscribeUI()
        navigator(binding)
        binding.connectionViewPod.root.setDelegate(this)
        // Until an address is chosen, the row keeps its "Deliver to" text.
        viewModel.address?.let { binding.tvUserAddress.text = it }
        binding.swipeRefreshHome.setOnRefreshListener {
            viewModel.isRefresh = true
            // isRefresh is set before the fetch and cleared again when a home response reaches
            // renderOnSuccessHome.
            fetchHome()
        }
        // A currency is chosen the first time the app has none, and the home follows in it.
        if (Preference.readCurrencyId().currency_id == 0) viewModel.fetchCurrency() else fetchHome()
    }

    private fun fetchHome() {
        // The customer id and coordinates come from the stored user, and a missing latitude or
        // longitude is sent as 0.0. The state name is the one last returned by the address sheet.
        val user = Preference.readUserVO()
        // Only these two shimmers are shown here; renderOnSuccessHome hides them along with the
        // ads and nearby shimmers.
        binding?.shimmerCategoryFrameLayout?.visibility = View.VISIBLE
        binding?.shimmerRecomRestFrameLayout?.visibility = View.VISIBLE
        viewModel.fetchHome(user.customer_id, viewModel.stateName, user.latitude ?: 0.0, user.longitude ?: 0.0)
    }

    private fun navigator(binding: FragmentHomeBinding) {
        binding.llSearch.setOnClickListener { requireActivity().startActivity<SearchFoodAndRestaurantActivity>() }
        binding.edtSearch.setOnClickListener { requireActivity().startActivity<SearchFoodAndRestaurantActivity>() }
        binding.tvCategorySeeMore.setOnClickListener { requireActivity().startActivity<CategorySeeMoreActivity>() }
        binding.tvRestaurantSeeMore.setOnClickListener { requireActivity().startActivity<RecommendedRestaurantActivity>() }
        binding.btnWishList.setOnClickListener {
            // A customer_id of 0 gets the login prompt instead of the wish list.
            if (Preference.readUserVO().customer_id == 0) {
                SuccessDialog.Builder(requireContext(), resources.getString(R.string.login_message), HomeNavigatorToLogin(this))
                    .show(childFragmentManager, HomeFragment::class.simpleName)
            } else {
                requireActivity().startActivity<WishListActivity>()
            }
        }
        binding.llAddress.setOnClickListener {
            // The sheet's callback stores the address and state, shows the address, then sends the
            // new coordinates. The OnSuccessUpdateUserInfo branch of render saves the returned
            // user and refetches the home with them.
            AddressBottomSheetFragment.newInstance { latitude, longitude, address, stateName ->
                viewModel.address = address
                viewModel.stateName = stateName
                binding.tvUserAddress.text = address
                viewModel.updateUserInfo(Preference.readUserVO().customer_id, latitude, longitude)
            }.show(childFragmentManager, AddressBottomSheetFragment::class.simpleName)
        }
        binding.tvEdit.setOnClickListener {
            requireActivity().startActivity<ManageAddressActivity>(ManageAddressActivity.FROM_CART to false)
        }
    }

    private fun setUpSliders(binding: FragmentHomeBinding) {
        slidingAdapter = SlidingAdapter(requireActivity(), requireActivity())
        binding.categorySlider.setSliderAdapter(slidingAdapter)
        // Both ad sliders hand a tapped UpAndDownVO to openAds, which wraps it as a
        // RecommendRestaurantVO.
        upAdsSlidingAdapter = UpAdsSlidingAdapter(requireContext()) { openAds(it) }
        binding.imvAdsOnePicture.setSliderAdapter(upAdsSlidingAdapter)
        downAdsSlidingAdapter = DownAdsSlidingAdapter(requireContext()) { openAds(it) }
        binding.imvAdsTwoPicture.setSliderAdapter(downAdsSlidingAdapter)
    }

    private fun setUpRestaurantRecyclers(binding: FragmentHomeBinding) {
        // Recommended rows scroll horizontally and bind through bindRecommendRestaurant. Nearby
        // rows scroll vertically and bind through NearbyRestaurantBinder alone.
        binding.rvRestaurant.bind(emptyList<RecommendRestaurantVO>(), R.layout.layout_item_nearby_restaurants) { data, _ ->
            bindRecommendRestaurant(this, data)
        }.layoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        binding.rvNearbyRestaurant.bind(emptyList(), R.layout.layout_item_nearby_restaurants, NearbyRestaurantBinder)
            .layoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
    }

    private fun bindRecommendRestaurant(view: View, data: RecommendRestaurantVO) {
        // The same fields as a nearby row; a recommended row also takes wishes and opens ads.
        NearbyRestaurantBinder(view, data, 0)
        // Binding the existing row view reaches its heart and card without inflating anything new.
        val row = LayoutItemNearbyRestaurantsBinding.bind(view)
        row.imvNearbyFavourite.setOnClickListener {
            if (Preference.readUserVO().customer_id == 0) {
                SuccessDialog.Builder(requireContext(), resources.getString(R.string.login_message), RestaurantLoginRedirect)
                    .show(childFragmentManager, HomeFragment::class.simpleName)
            } else {
                // The result returns as OnSuccessOperateWishList, which posts the new count and
                // heart to Preference. The heart redraws from that observer, not here.
                viewModel.operateWishList(data.restaurant_id)
            }
        }
        // A row of listing type 2 is an ad.
        row.cardSearchRest.setOnClickListener {
            if (data.listing_type == 2) onTapRecommendResAds(data) else openRestaurant(data.restaurant_id)
        }
    }

    private fun openRestaurant(restaurantId: Int) {
        // The restaurant id travels under the "restaurant-id" extra key.
        requireActivity().startActivity<RestaurantDetailViewActivity>("restaurant-id" to restaurantId)
    }

    override fun onTapRecommendResAds(data: RecommendRestaurantVO) = openAds(data)

    /**
     * Copies the fields openAds reads, except restaurant_name, which is left to the constructor's
     * default.
     */
    private fun openAds(data: UpAndDownVO) = openAds(
        RecommendRestaurantVO(
            restaurant_id = data.restaurant_id,
            merchant_ads_id = data.merchant_ads_id,
            display_type_id = data.display_type_id,
            display_type_description = data.display_type_description,
            display_type_image = data.image
        )
    )

    override fun onTapNearbyResAds(data: NearByRestaurantVO) = openAds(data)

    /**
     * The engagement is recorded first; display type 1 opens the restaurant, 2 the promotion,
     * 3 the link in its description.
     */
    private fun openAds(data: RecommendRestaurantVO) {
        // The engagement is recorded for every display type, including those the when below
        // ignores. render ignores all of its result states.
        viewModel.adsEngagement(data.merchant_ads_id)
        when (data.display_type_id) {
            1 -> openRestaurant(data.restaurant_id)
            2 -> requireActivity().startActivity<PromotionDetailActivity>(
                "vt" to "other",
                "img" to data.display_type_image,
                "desc" to data.display_type_description,
                "rest_name" to data.restaurant_name.orEmpty()
            )
            // With an empty description, or with a display type outside 1 to 3, the tap only
            // records the engagement.
            3 -> if (!data.display_type_description.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.display_type_description)))
            }
        }
    }

    private fun subscribeUI() {
        // viewLifecycleOwner stops these observers at onDestroyView, and the next view registers
        // fresh ones without duplicates.
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        viewModel.nearRestaurantLiveDataList.observe(viewLifecycleOwner) {
            binding?.rvNearbyRestaurant?.update(it)
            // The empty message is set here, so any value placed in nearRestaurantLiveDataList
            // updates it along with the rows.
            binding?.tvNoNearbyRest?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        Preference.wishListCount.observe(viewLifecycleOwner) {
            binding?.topBadge?.text = it.toString()
            // A count of 3 shows "3" on the badge; a count of 0 hides it.
            binding?.topBadge?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        // A heart changed on another screen changes the same restaurant's heart here.
        Preference.wishListRestaurant.observe(viewLifecycleOwner) { (restaurantId, isWish) ->
            restaurantList.filter { it.restaurant_id == restaurantId }.forEach { it.is_wish = isWish }
            binding?.rvRestaurant?.adapter?.notifyDataSetChanged()
        }
        // A true flag refetches the home; false is ignored.
        BaseActivity.isCurrencyUpdate.observe(viewLifecycleOwner) { if (it) fetchHome() }
    }

    /**
     * The recommended restaurants from the last successful home response; heart changes are
     * written into these same objects.
     */
    private var restaurantList: List<RecommendRestaurantVO> = emptyList()

    private fun render(state: HomeViewState) {
        when (state) {
            is HomeViewState.OnSuccessHome -> renderOnSuccessHome(state.data)
            is HomeViewState.OnFailHome -> renderOnFail(state.message)
            is HomeViewState.OnLoadingUpdateUserInfo -> {}
            is HomeViewState.OnSuccessUpdateUserInfo -> {
                if (state.data.success) {
                    // The user is saved before the refetch so that fetchHome reads the new
                    // latitude and longitude.
                    Preference.writeUserVO(state.data.data)
                    fetchHome()
                }
            }
            is HomeViewState.OnFailUpdateUserInfo -> renderOnFail(state.message)
            is HomeViewState.OnLoadingOperateWishList -> {}
            is HomeViewState.OnSuccessOperateWishList -> {
                if (state.data.success) {
                    // postValue reaches every observer later on the main thread, this fragment's
                    // badge and hearts included.
                    Preference.wishListCount.postValue(state.data.data.wishlist_count)
                    Preference.wishListRestaurant.postValue(Pair(state.data.data.restaurant_id, state.data.data.is_wish))
                }
            }
            is HomeViewState.OnFailOperateWishList -> renderOnFail(state.message)
            is HomeViewState.OnLoadingCurrency -> {}
            is HomeViewState.OnSuccessCurrency -> {
                // Only the first currency is used. An empty list leaves the currency unset, and
                // the home is not fetched.
                state.data.data.firstOrNull()?.let {
                    viewModel.currencyVO = CurrencyVO(it.currency_id, it.currency_name, it.currency_symbol, it.image, 0)
                    // Once stored, a nonzero currency_id makes later views fetch the home
                    // directly.
                    Preference.writeCurrencyId(viewModel.currencyVO)
                    fetchHome()
                }
            }
            is HomeViewState.OnFailCurrency -> renderOnFail(state.message)
            is HomeViewState.OnAdsEngagement -> {}
            is HomeViewState.OnSuccessAdsEngagement -> {}
            is HomeViewState.OnFailAdsEngagement -> {}
        }
    }

    private fun renderOnSuccessHome(data: HomeResponse) {
        // A response that arrives after onDestroyView is dropped.
        val binding = binding ?: return
        // The loading state is cleared and the content shown even when success is false; only the
        // data steps after the check are skipped.
        binding.swipeRefreshHome.isRefreshing = false
        viewModel.isRefresh = false
        binding.shimmerCategoryFrameLayout.visibility = View.GONE
        binding.shimmerRecomRestFrameLayout.visibility = View.GONE
        binding.shimmerAdsFrameLayout.visibility = View.GONE
        binding.shimmerNearbyRestaurantFrameLayout.visibility = View.GONE
        binding.connectionViewPod.root.visibility = View.GONE
        binding.swipeRefreshHome.visibility = View.VISIBLE
        if (!data.success) return
        Preference.wishListCount.value = data.wishlist_count
        // The categories are split into slides of CATEGORY_PAGE_SIZE, so 19 categories become
        // slides of 8, 8 and 3.
        slidingAdapter.addSlide(data.categories.chunked(CATEGORY_PAGE_SIZE))
        upAdsSlidingAdapter.addImageUrl(data.up_ads)
        downAdsSlidingAdapter.addImageUrl(data.down_ads)
        // An ad card hides when its list is empty.
        binding.cardAdsOne.visibility = if (data.up_ads.isEmpty()) View.GONE else View.VISIBLE
        binding.cardAdsTwo.visibility = if (data.down_ads.isEmpty()) View.GONE else View.VISIBLE
        // Kept so that heart changes from Preference can later be applied to the same objects.
        restaurantList = data.recommended_restaurants
        binding.rvRestaurant.update(restaurantList)
        binding.tvNoRecommandRest.visibility = if (restaurantList.isEmpty()) View.VISIBLE else View.GONE
        // Routed through LiveData so that the subscribeUI observer updates both the rows and the
        // empty message.
        viewModel.nearRestaurantLiveDataList.value = data.nearby_restaurants
    }

    private fun renderOnFail(message: String) {
        binding?.swipeRefreshHome?.isRefreshing = false
        // The message string picks the reaction: "DENIED" shows the maintenance dialog and
        // "Another Login" offers a forced login. "Connection Issue" swaps the content for the
        // connection pod, whose retry calls onTapTryAgain. Any other message becomes a snackbar.
        when (message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // finishAffinity closes this activity and every activity below it in the task.
                    requireActivity().finishAffinity()
                }.show(childFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // The cache is cleared before the restart, so SplashActivity starts with
                    // nothing stored.
                    Preference.clearCache()
                    requireActivity().finish()
                    requireActivity().startActivity<SplashActivity>()
                }.show(childFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> {
                binding?.connectionViewPod?.root?.setEmptyData(
                    resources.getString(R.string.no_internet_title),
                    resources.getString(R.string.no_internet_msg),
                    resources.getDrawable(R.drawable.ic_no_internet_png)
                )
                binding?.connectionViewPod?.root?.visibility = View.VISIBLE
                // Only the connection pod stays visible; renderOnSuccessHome shows the content
                // again and hides the pod.
                binding?.swipeRefreshHome?.visibility = View.GONE
            }
            else -> showSnackBar(requireActivity(), message)
        }
    }

    override fun onTapTryAgain() {
        fetchHome()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes late callbacks that use binding?. write nothing.
        binding = null
    }
}
