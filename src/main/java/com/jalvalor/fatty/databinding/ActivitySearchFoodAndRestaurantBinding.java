/*
 * Binds the activity_search_food_and_restaurant layout to typed fields: a chip group with food and
 * restaurant chips, a search field, a progress bar, two result lists and an included empty-view
 * layout. The inflate overloads build the tree and pass it to bind. bind finds each view by id in
 * a fixed order and wraps the included layout's root in a LayoutEmptyViewBinding. If all fourteen
 * lookups succeed, it returns an instance of final references; otherwise it throws naming the
 * first id it could not find.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalvalor.fatty.R;

public final class ActivitySearchFoodAndRestaurantBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilter;

  /**
   * The chips are separate fields from chipsGroup, but bind looks each one up from the layout root
   * rather than from the group.
   */
  @NonNull
  public final Chip chipFood;

  @NonNull
  public final Chip chipRestaurant;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * This is a nested binding over the included layout, not a view. Its fields are resolved only
   * within the subtree rooted at the view with id emptyViewPod.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyViewPod;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llRestaurants;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSegmentControl;

  /**
   * Only a reference is held here; nothing in this class changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView rvSearchFood;

  @NonNull
  public final RecyclerView rvSearchRestaurants;

  @NonNull
  public final ImageView tbTPBack;

  /**
   * Only bind calls this constructor, so all fourteen arguments have already been checked for
   * null.
   */
  private ActivitySearchFoodAndRestaurantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnFilter, @NonNull Chip chipFood, @NonNull Chip chipRestaurant,
      @NonNull ChipGroup chipsGroup, @NonNull AppCompatEditText edtSearch,
      @NonNull LayoutEmptyViewBinding emptyViewPod, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llRestaurants, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSegmentControl, @NonNull ProgressBar progressSearch,
      @NonNull RecyclerView rvSearchFood, @NonNull RecyclerView rvSearchRestaurants,
      @NonNull ImageView tbTPBack) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.chipFood = chipFood;
    this.chipRestaurant = chipRestaurant;
    this.chipsGroup = chipsGroup;
    this.edtSearch = edtSearch;
    this.emptyViewPod = emptyViewPod;
    this.llFood = llFood;
    this.llRestaurants = llRestaurants;
    this.llSearch = llSearch;
    this.llSegmentControl = llSegmentControl;
    this.progressSearch = progressSearch;
    this.rvSearchFood = rvSearchFood;
    this.rvSearchRestaurants = rvSearchRestaurants;
    this.tbTPBack = tbTPBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySearchFoodAndRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by LayoutInflater only to build the root's layout params, with attaching
   * disabled at that call; addView attaches afterwards when requested. attachToParent true with a
   * null parent makes addView throw.
   */
  @NonNull
  public static ActivitySearchFoodAndRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_food_and_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: every id is searched among its descendants, and the final
   * cast needs a CoordinatorLayout. A root of another type with all views present fails with
   * ClassCastException rather than the id message.
   */
  @NonNull
  public static ActivitySearchFoodAndRestaurantBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first absent one decides the message. For example, if
    // the ten views before progress_search are found but it is not, id is R.id.progress_search and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.btnFilter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chipFood;
      Chip chipFood = ViewBindings.findChildViewById(rootView, id);
      if (chipFood == null) {
        break missingId;
      }

      id = R.id.chipRestaurant;
      Chip chipRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (chipRestaurant == null) {
        break missingId;
      }

      // The XML id chips_group maps to the field chipsGroup, so the two names differ.
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyViewPod;
      // Looked up as a plain View because it roots an included layout. That view is then wrapped
      // by the nested binding just below.
      View emptyViewPod = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPod == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyViewPod = LayoutEmptyViewBinding.bind(emptyViewPod);

      // Unlike the activity_search layout, here the food and restaurant rows use underscore ids
      // (ll_food, ll_restaurants), so these constants differ from that binding's llFood and
      // llRestaurants.
      id = R.id.ll_food;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_restaurants;
      LinearLayout llRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurants == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_segment_control;
      LinearLayout llSegmentControl = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentControl == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchFood;
      RecyclerView rvSearchFood = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFood == null) {
        break missingId;
      }

      id = R.id.rvSearchRestaurants;
      RecyclerView rvSearchRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRestaurants == null) {
        break missingId;
      }

      id = R.id.tbTPBack;
      ImageView tbTPBack = ViewBindings.findChildViewById(rootView, id);
      if (tbTPBack == null) {
        break missingId;
      }

      // The root cast is tried only after every lookup has succeeded, and the nested binding takes
      // the emptyViewPod slot.
      return new ActivitySearchFoodAndRestaurantBinding((CoordinatorLayout) rootView, btnFilter,
          chipFood, chipRestaurant, chipsGroup, edtSearch, binding_emptyViewPod, llFood,
          llRestaurants, llSearch, llSegmentControl, progressSearch, rvSearchFood,
          rvSearchRestaurants, tbTPBack);
    }
    // The id still holds the constant that failed. getResourceName turns it into the
    // package:type/entry name, so the message ends in, for example, id/progress_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
