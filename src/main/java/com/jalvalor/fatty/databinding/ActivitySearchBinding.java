/*
 * Binds the activity_search layout to typed fields, so the search screen reaches its twelve views
 * and an included empty-view layout without id lookups. The inflate overloads create the tree and
 * hand it to bind. bind finds each view by id in a fixed order. For the included layout, it finds
 * the plain view and wraps it in its own LayoutEmptyViewBinding. If any id is not found, bind
 * throws naming the first one missing; otherwise it returns an instance whose final fields are
 * fixed for the life of that tree.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to CoordinatorLayout, and it is what getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatButton btnSearchFood;

  @NonNull
  public final AppCompatButton btnSearchRestaurants;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * This field is a nested binding for the included layout rather than a view. Its own fields
   * reach into that subtree, and bind builds it from the view with id emptyViewPod.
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

  @NonNull
  public final RecyclerView rvSearchFood;

  @NonNull
  public final RecyclerView rvSearchRestaurants;

  @NonNull
  public final ImageView tbTPBack;

  /**
   * The constructor is private so every instance comes from bind, after all lookups have
   * succeeded.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnFilter, @NonNull AppCompatButton btnSearchFood,
      @NonNull AppCompatButton btnSearchRestaurants, @NonNull AppCompatEditText edtSearch,
      @NonNull LayoutEmptyViewBinding emptyViewPod, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llRestaurants, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSegmentControl, @NonNull RecyclerView rvSearchFood,
      @NonNull RecyclerView rvSearchRestaurants, @NonNull ImageView tbTPBack) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearchFood = btnSearchFood;
    this.btnSearchRestaurants = btnSearchRestaurants;
    this.edtSearch = edtSearch;
    this.emptyViewPod = emptyViewPod;
    this.llFood = llFood;
    this.llRestaurants = llRestaurants;
    this.llSearch = llSearch;
    this.llSegmentControl = llSegmentControl;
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
   * Uses no parent and no attaching, leaving the caller to attach getRoot(), for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for building layout params, with attaching off at
   * that call; addView attaches afterwards when asked. Asking to attach with a null parent makes
   * addView throw.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. All ids are searched beneath it, and the final cast
   * needs a CoordinatorLayout, so a root of another type fails with ClassCastException once every
   * view has been found.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The first absent id in this order is the one reported. For example, if btnFilter through
    // edtSearch are found but emptyViewPod is not, id is R.id.emptyViewPod and the seven lookups
    // after it never run.
    missingId: {
      id = R.id.btnFilter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSearchFood;
      AppCompatButton btnSearchFood = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFood == null) {
        break missingId;
      }

      id = R.id.btnSearchRestaurants;
      AppCompatButton btnSearchRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRestaurants == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyViewPod;
      // Found as a plain View because it is the root of an included layout. Its concrete type is
      // left to the nested binding.
      View emptyViewPod = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPod == null) {
        break missingId;
      }
      // The found view is passed to the nested bind as that binding's own root, so the empty-view
      // fields are searched only within its subtree.
      LayoutEmptyViewBinding binding_emptyViewPod = LayoutEmptyViewBinding.bind(emptyViewPod);

      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.llRestaurants;
      LinearLayout llRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurants == null) {
        break missingId;
      }

      // The ids mix styles: llFood and llRestaurants are camel case, while ll_search and
      // ll_segment_control use underscores. Each R.id constant must match the layout's id exactly
      // as written there.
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

      // The nested binding goes into the emptyViewPod slot in place of the raw view. The root cast
      // is attempted only after all twelve lookups succeed.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, btnFilter, btnSearchFood,
          btnSearchRestaurants, edtSearch, binding_emptyViewPod, llFood, llRestaurants, llSearch,
          llSegmentControl, rvSearchFood, rvSearchRestaurants, tbTPBack);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message ends in,
    // for example, id/emptyViewPod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
