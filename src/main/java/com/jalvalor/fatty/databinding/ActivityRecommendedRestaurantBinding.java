/*
 * Inflates the recommended-restaurant layout and holds typed references to its views, so callers
 * use fields instead of repeated lookups. Both inflate overloads end in bind, which is also the
 * entry point when the layout was inflated elsewhere. bind resolves every required view before
 * calling the private constructor, so no instance exists with a field unset. The connection pod is
 * kept as its own binding object rather than a raw view, so its inner views are reached through
 * that object.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityRecommendedRestaurantBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  /**
   * Holds a binding, not a view: bind builds it from the view with id connectionViewPod through
   * LayoutConnectionNoDataBinding.bind.
   */
  @NonNull
  public final LayoutConnectionNoDataBinding connectionViewPod;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView rvRecommendedRestaurant;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRest;

  @NonNull
  public final ImageView tbRecommendBack;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvRecommendTitleLb;

  private ActivityRecommendedRestaurantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout conBg, @NonNull LayoutConnectionNoDataBinding connectionViewPod,
      @NonNull ConstraintLayout constraint, @NonNull RecyclerView rvRecommendedRestaurant,
      @NonNull SwipeRefreshLayout swipeRefreshRest, @NonNull ImageView tbRecommendBack,
      @NonNull AppCompatTextView tvCategoryCount, @NonNull AppCompatTextView tvRecommendTitleLb) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.connectionViewPod = connectionViewPod;
    this.constraint = constraint;
    this.rvRecommendedRestaurant = rvRecommendedRestaurant;
    this.swipeRefreshRest = swipeRefreshRest;
    this.tbRecommendBack = tbRecommendBack;
    this.tvCategoryCount = tvCategoryCount;
    this.tvRecommendTitleLb = tvRecommendTitleLb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below. The parent is still passed so the root gets layout parameters suited to it. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_recommended_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedRestaurantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent. Each result lands in a concretely typed local, so a view of an
    // incompatible class throws ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.connectionViewPod;
      View connectionViewPod = ViewBindings.findChildViewById(rootView, id);
      if (connectionViewPod == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this nested binding is
      // dropped with everything else.
      LayoutConnectionNoDataBinding binding_connectionViewPod = LayoutConnectionNoDataBinding.bind(connectionViewPod);

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.rvRecommendedRestaurant;
      RecyclerView rvRecommendedRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedRestaurant == null) {
        break missingId;
      }

      id = R.id.swipeRefreshRest;
      SwipeRefreshLayout swipeRefreshRest = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRest == null) {
        break missingId;
      }

      id = R.id.tbRecommendBack;
      ImageView tbRecommendBack = ViewBindings.findChildViewById(rootView, id);
      if (tbRecommendBack == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      AppCompatTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title_lb;
      AppCompatTextView tvRecommendTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitleLb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. It runs only after all
      // eight lookups succeed.
      return new ActivityRecommendedRestaurantBinding((CoordinatorLayout) rootView, conBg,
          binding_connectionViewPod, constraint, rvRecommendedRestaurant, swipeRefreshRest,
          tbRecommendBack, tvCategoryCount, tvRecommendTitleLb);
    }
    // Reached only through a break, so id holds the failing id. Example: if con_bg and
    // connectionViewPod are found but constraint is not, the message ends with the resource name
    // of R.id.constraint, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
