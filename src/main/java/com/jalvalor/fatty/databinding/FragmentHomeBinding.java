/*
 * Gives typed access to the views of the R.layout.fragment_home layout, so callers need no lookups
 * of their own. An instance comes from one of the two inflate overloads, which inflate the layout
 * and pass its root to bind, or from bind called on a root that already exists. bind looks up
 * every required child by id in a fixed order. It either builds the object with all thirty-one
 * child references or throws, naming the first id it could not find. The instance holds nothing
 * but these final references, and getRoot returns the root view for placing in a hierarchy.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Every field is final and set only by the private constructor, so the only way to get an instance
 * is through bind or one of the inflate methods that end in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnWishList;

  @NonNull
  public final MaterialCardView cardAdsOne;

  @NonNull
  public final MaterialCardView cardAdsTwo;

  @NonNull
  public final SliderView categorySlider;

  @NonNull
  public final ConstraintLayout conNearbyRestaurant;

  /**
   * Not a view but a nested binding built over the connection_view child; its own fields reach the
   * views inside that included layout.
   */
  @NonNull
  public final LayoutConnectionNoDataBinding connectionViewPod;

  @NonNull
  public final AppCompatTextView edtSearch;

  @NonNull
  public final SliderView imvAdsOnePicture;

  @NonNull
  public final SliderView imvAdsTwoPicture;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final LinearLayout llRecommRest;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rvNearbyRestaurant;

  @NonNull
  public final RecyclerView rvRestaurant;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerNearbyRestaurantFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerRecomRestFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final AppCompatTextView topBadge;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategorySeeMore;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNearbyRestaurant;

  @NonNull
  public final AppCompatTextView tvNoNearbyRest;

  @NonNull
  public final AppCompatTextView tvNoRecommandRest;

  @NonNull
  public final AppCompatTextView tvRestaurant;

  @NonNull
  public final AppCompatTextView tvRestaurantSeeMore;

  @NonNull
  public final AppCompatTextView tvUserAddress;

  /**
   * Private, so arguments only arrive from bind, which has already checked each one for null; the
   * constructor itself only stores the references and validates nothing.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnWishList, @NonNull MaterialCardView cardAdsOne,
      @NonNull MaterialCardView cardAdsTwo, @NonNull SliderView categorySlider,
      @NonNull ConstraintLayout conNearbyRestaurant,
      @NonNull LayoutConnectionNoDataBinding connectionViewPod, @NonNull AppCompatTextView edtSearch,
      @NonNull SliderView imvAdsOnePicture, @NonNull SliderView imvAdsTwoPicture,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAds, @NonNull LinearLayout llCat,
      @NonNull LinearLayout llRecommRest, @NonNull ConstraintLayout llSearch,
      @NonNull RecyclerView rvNearbyRestaurant, @NonNull RecyclerView rvRestaurant,
      @NonNull ShimmerFrameLayout shimmerAdsFrameLayout,
      @NonNull ShimmerFrameLayout shimmerCategoryFrameLayout,
      @NonNull ShimmerFrameLayout shimmerNearbyRestaurantFrameLayout,
      @NonNull ShimmerFrameLayout shimmerRecomRestFrameLayout,
      @NonNull SwipeRefreshLayout swipeRefreshHome, @NonNull AppCompatTextView topBadge,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategorySeeMore,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvNearbyRestaurant,
      @NonNull AppCompatTextView tvNoNearbyRest, @NonNull AppCompatTextView tvNoRecommandRest,
      @NonNull AppCompatTextView tvRestaurant, @NonNull AppCompatTextView tvRestaurantSeeMore,
      @NonNull AppCompatTextView tvUserAddress) {
    this.rootView = rootView;
    this.btnWishList = btnWishList;
    this.cardAdsOne = cardAdsOne;
    this.cardAdsTwo = cardAdsTwo;
    this.categorySlider = categorySlider;
    this.conNearbyRestaurant = conNearbyRestaurant;
    this.connectionViewPod = connectionViewPod;
    this.edtSearch = edtSearch;
    this.imvAdsOnePicture = imvAdsOnePicture;
    this.imvAdsTwoPicture = imvAdsTwoPicture;
    this.llAddress = llAddress;
    this.llAds = llAds;
    this.llCat = llCat;
    this.llRecommRest = llRecommRest;
    this.llSearch = llSearch;
    this.rvNearbyRestaurant = rvNearbyRestaurant;
    this.rvRestaurant = rvRestaurant;
    this.shimmerAdsFrameLayout = shimmerAdsFrameLayout;
    this.shimmerCategoryFrameLayout = shimmerCategoryFrameLayout;
    this.shimmerNearbyRestaurantFrameLayout = shimmerNearbyRestaurantFrameLayout;
    this.shimmerRecomRestFrameLayout = shimmerRecomRestFrameLayout;
    this.swipeRefreshHome = swipeRefreshHome;
    this.topBadge = topBadge;
    this.tvCategory = tvCategory;
    this.tvCategorySeeMore = tvCategorySeeMore;
    this.tvEdit = tvEdit;
    this.tvNearbyRestaurant = tvNearbyRestaurant;
    this.tvNoNearbyRest = tvNoNearbyRest;
    this.tvNoRecommandRest = tvNoRecommandRest;
    this.tvRestaurant = tvRestaurant;
    this.tvRestaurantSeeMore = tvRestaurantSeeMore;
    this.tvUserAddress = tvUserAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, typed as CoordinatorLayout rather than plain View, so callers can
    // use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the inflater builds no layout
    // params for the root, so the three-argument form is the one to use when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root rather than the
    // parent. A non-null parent is still used to give the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true;
    // a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path reports the right view. If both
      // card_ads_one and tv_edit were absent, the block is left at the first failed check while id
      // still holds R.id.card_ads_one, and only that id is named.
      id = R.id.btn_wish_list;
      AppCompatImageView btnWishList = ViewBindings.findChildViewById(rootView, id);
      if (btnWishList == null) {
        break missingId;
      }

      id = R.id.card_ads_one;
      MaterialCardView cardAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (cardAdsOne == null) {
        break missingId;
      }

      id = R.id.card_ads_two;
      MaterialCardView cardAdsTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardAdsTwo == null) {
        break missingId;
      }

      id = R.id.category_slider;
      SliderView categorySlider = ViewBindings.findChildViewById(rootView, id);
      if (categorySlider == null) {
        break missingId;
      }

      id = R.id.con_nearby_restaurant;
      ConstraintLayout conNearbyRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (conNearbyRestaurant == null) {
        break missingId;
      }

      // The included layout is first found as a plain View; it must exist before its inner views
      // are bound.
      id = R.id.connection_view;
      View connectionView = ViewBindings.findChildViewById(rootView, id);
      if (connectionView == null) {
        break missingId;
      }
      // LayoutConnectionNoDataBinding.bind then checks the views inside the included layout, so a
      // view missing there surfaces from that call rather than through this block's break.
      LayoutConnectionNoDataBinding connectionViewPod = LayoutConnectionNoDataBinding.bind(connectionView);

      id = R.id.edt_search;
      AppCompatTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imv_ads_one_picture;
      SliderView imvAdsOnePicture = ViewBindings.findChildViewById(rootView, id);
      if (imvAdsOnePicture == null) {
        break missingId;
      }

      id = R.id.imv_ads_two_picture;
      SliderView imvAdsTwoPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvAdsTwoPicture == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_cat;
      LinearLayout llCat = ViewBindings.findChildViewById(rootView, id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_recomm_rest;
      LinearLayout llRecommRest = ViewBindings.findChildViewById(rootView, id);
      if (llRecommRest == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_nearby_restaurant;
      RecyclerView rvNearbyRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyRestaurant == null) {
        break missingId;
      }

      id = R.id.rv_restaurant;
      RecyclerView rvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurant == null) {
        break missingId;
      }

      id = R.id.shimmer_ads_frame_layout;
      ShimmerFrameLayout shimmerAdsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_category_frame_layout;
      ShimmerFrameLayout shimmerCategoryFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_nearby_restaurant_frame_layout;
      ShimmerFrameLayout shimmerNearbyRestaurantFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNearbyRestaurantFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_recom_rest_frame_layout;
      ShimmerFrameLayout shimmerRecomRestFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecomRestFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_home;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = R.id.top_badge;
      AppCompatTextView topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_see_more;
      AppCompatTextView tvCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySeeMore == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_nearby_restaurant;
      AppCompatTextView tvNearbyRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_no_nearby_rest;
      AppCompatTextView tvNoNearbyRest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNearbyRest == null) {
        break missingId;
      }

      id = R.id.tv_no_recommand_rest;
      AppCompatTextView tvNoRecommandRest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecommandRest == null) {
        break missingId;
      }

      id = R.id.tv_restaurant;
      AppCompatTextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_see_more;
      AppCompatTextView tvRestaurantSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      AppCompatTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every argument passed here is
      // non-null.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnWishList, cardAdsOne,
          cardAdsTwo, categorySlider, conNearbyRestaurant, connectionViewPod, edtSearch,
          imvAdsOnePicture, imvAdsTwoPicture, llAddress, llAds, llCat, llRecommRest, llSearch,
          rvNearbyRestaurant, rvRestaurant, shimmerAdsFrameLayout, shimmerCategoryFrameLayout,
          shimmerNearbyRestaurantFrameLayout, shimmerRecomRestFrameLayout, swipeRefreshHome,
          topBadge, tvCategory, tvCategorySeeMore, tvEdit, tvNearbyRestaurant, tvNoNearbyRest,
          tvNoRecommandRest, tvRestaurant, tvRestaurantSeeMore, tvUserAddress);
    }
    // Converts the numeric id into its full "package:type/entry" resource name, ending for example
    // in id/card_ads_one, so the message reads as a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a fully populated binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
