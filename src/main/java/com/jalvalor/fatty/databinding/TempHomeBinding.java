/*
 * Binds the temp_home layout, whose root is a CoordinatorLayout, to eighteen public references:
 * text views, an image view, a slider, a shimmer frame, a swipe-refresh layout, linear and
 * constraint layouts, and one nested binding. inflate creates the tree and always ends in bind.
 * bind resolves every child by id in a fixed order, throws on the first one missing, and only then
 * casts the root and calls the private constructor. The nested connection view is wrapped in its
 * own LayoutConnectionNoDataBinding, so its children are reached through that object rather than
 * directly.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvalor.fatty.R;
import com.smarteist.autoimageslider.SliderView;

public final class TempHomeBinding implements ViewBinding {
    public final AppCompatImageView btnWishList;
    public final SliderView categorySlider;
    /**
     * Unlike the other fields, this holds a binding object rather than a view, built from the view
     * found under the connectionViewPod id.
     */
    public final LayoutConnectionNoDataBinding connectionViewPod;
    public final AppCompatTextView edtSearch;
    public final LinearLayout llAddress;
    public final LinearLayout llCat;
    public final LinearLayout llRecommRest;
    public final ConstraintLayout llSearch;
    /**
     * The CoordinatorLayout passed to bind; it is returned by getRoot and not exposed through any
     * public field.
     */
    private final CoordinatorLayout rootView;
    /**
     * Stored by reference only; nothing in this binding starts or stops the shimmer.
     */
    public final ShimmerFrameLayout shimmerCategoryFrameLayout;
    public final SwipeRefreshLayout swipeRefreshHome;
    public final AppCompatTextView topBadge;
    public final TextView tvCategory;
    public final TextView tvCategorySeeMore;
    public final TextView tvDeliverTo;
    public final TextView tvEdit;
    public final AppCompatTextView tvRestaurant;
    public final AppCompatTextView tvRestaurantSeeMore;
    public final TextView tvUserAddress;

    /**
     * Parameters are positional and several share a type (five TextView, four AppCompatTextView
     * and three LinearLayout). Swapping two same-typed arguments at the call site still compiles
     * and binds the wrong view to a field.
     */
    private TempHomeBinding(CoordinatorLayout rootView, AppCompatImageView btnWishList, SliderView categorySlider, LayoutConnectionNoDataBinding connectionViewPod, AppCompatTextView edtSearch, LinearLayout llAddress, LinearLayout llCat, LinearLayout llRecommRest, ConstraintLayout llSearch, ShimmerFrameLayout shimmerCategoryFrameLayout, SwipeRefreshLayout swipeRefreshHome, AppCompatTextView topBadge, TextView tvCategory, TextView tvCategorySeeMore, TextView tvDeliverTo, TextView tvEdit, AppCompatTextView tvRestaurant, AppCompatTextView tvRestaurantSeeMore, TextView tvUserAddress) {
        this.rootView = rootView;
        this.btnWishList = btnWishList;
        this.categorySlider = categorySlider;
        this.connectionViewPod = connectionViewPod;
        this.edtSearch = edtSearch;
        this.llAddress = llAddress;
        this.llCat = llCat;
        this.llRecommRest = llRecommRest;
        this.llSearch = llSearch;
        this.shimmerCategoryFrameLayout = shimmerCategoryFrameLayout;
        this.swipeRefreshHome = swipeRefreshHome;
        this.topBadge = topBadge;
        this.tvCategory = tvCategory;
        this.tvCategorySeeMore = tvCategorySeeMore;
        this.tvDeliverTo = tvDeliverTo;
        this.tvEdit = tvEdit;
        this.tvRestaurant = tvRestaurant;
        this.tvRestaurantSeeMore = tvRestaurantSeeMore;
        this.tvUserAddress = tvUserAddress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent: no container supplies layout params, and the root
     * is left detached.
     */
    public static TempHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach. Attaching, if requested, is a separate addView after
     * inflation; it requires a non-null parent and happens before bind validates the children.
     */
    public static TempHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.temp_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below the root by id and casts the result to the expected widget type.
     * A view with the right id but a different class fails with a ClassCastException rather than
     * the missing-view NullPointerException.
     */
    public static TempHomeBinding bind(View rootView) {
        // Locals are named after their widget type, not their field. The constructor call at the
        // end maps them to fields by position: for example, appCompatImageView becomes btnWishList
        // and textView5 becomes tvUserAddress.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_wishList);
        if (appCompatImageView == null) {
            // The message text is built only on failure: getResourceName turns the numeric id into
            // a readable package:type/name string before concatenation.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_wishList)));
        }
        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(rootView, R.id.categorySlider);
        if (sliderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.categorySlider)));
        }
        // Found as a plain View and not cast, because it is handed to
        // LayoutConnectionNoDataBinding.bind instead of being stored directly.
        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.connectionViewPod);
        if (findChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.connectionViewPod)));
        }
        // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
        // ahead of a missing edt_search or a later id.
        LayoutConnectionNoDataBinding bind = LayoutConnectionNoDataBinding.bind(findChildViewById);
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.edt_search);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edt_search)));
        }
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_address);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_address)));
        }
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cat);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_cat)));
        }
        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_recomm_rest);
        if (linearLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_recomm_rest)));
        }
        // The ll_search id is cast to a ConstraintLayout, not a LinearLayout like the other ll_
        // lookups.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_search)));
        }
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_category_frame_layout);
        if (shimmerFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer_category_frame_layout)));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_home);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.swipe_refresh_home)));
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.top_badge);
        if (appCompatTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.top_badge)));
        }
        // tv_category and tv_category_see_more are cast to plain TextView, while the restaurant
        // pair below is cast to AppCompatTextView. Each cast must match the class the layout
        // declares under that id.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_category)));
        }
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_see_more);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_category_see_more)));
        }
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_deliver_to);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_deliver_to)));
        }
        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_edit)));
        }
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant);
        if (appCompatTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_restaurant)));
        }
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant_see_more);
        if (appCompatTextView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_restaurant_see_more)));
        }
        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_address);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_user_address)));
        }
        // The root is cast to CoordinatorLayout only here, after all eighteen lookups succeed, so
        // a wrongly typed root is detected last.
        return new TempHomeBinding((CoordinatorLayout) rootView, appCompatImageView, sliderView, bind, appCompatTextView, linearLayout, linearLayout2, linearLayout3, constraintLayout, shimmerFrameLayout, swipeRefreshLayout, appCompatTextView2, textView, textView2, textView3, textView4, appCompatTextView3, appCompatTextView4, textView5);
    }
}
