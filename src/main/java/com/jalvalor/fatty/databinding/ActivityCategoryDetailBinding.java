/*
 * Wraps the activity_category_detail layout, whose root is a CoordinatorLayout, in a holder with
 * nine public child fields. The fields are two constraint layouts, the included connection/no-data
 * layout as a nested binding, a no-data row, a swipe-refresh container, a list, a back image and
 * two text views. Both inflate methods end in bind, which checks each child in order and throws on
 * the first one missing. bind is the only caller of the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  /**
   * This field is a nested binding for an included layout, so its children are reached through
   * LayoutConnectionNoDataBinding, not through this class.
   */
  @NonNull
  public final LayoutConnectionNoDataBinding connectionViewPod;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tbCatDetailBack;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  private ActivityCategoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout conBg, @NonNull LayoutConnectionNoDataBinding connectionViewPod,
      @NonNull ConstraintLayout constraint, @NonNull LinearLayout linearNoData,
      @NonNull RecyclerView rvCategoryDetail, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView tbCatDetailBack, @NonNull AppCompatTextView tvCategoryCount,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.connectionViewPod = connectionViewPod;
    this.constraint = constraint;
    this.linearNoData = linearNoData;
    this.rvCategoryDetail = rvCategoryDetail;
    this.swipeRefresh = swipeRefresh;
    this.tbCatDetailBack = tbCatDetailBack;
    this.tvCategoryCount = tvCategoryCount;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the explicit addView
    // below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the error below. If several views are missing, the first one
    // in this order is the one reported.
    missingId: {
      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.connectionViewPod;
      // The include root is found as a plain View and handed to
      // LayoutConnectionNoDataBinding.bind. That bind validates the included children and can
      // throw before constraint and the later ids are checked.
      View connectionViewPod = ViewBindings.findChildViewById(rootView, id);
      if (connectionViewPod == null) {
        break missingId;
      }
      LayoutConnectionNoDataBinding binding_connectionViewPod = LayoutConnectionNoDataBinding.bind(connectionViewPod);

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.linear_no_data;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.rvCategoryDetail;
      RecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbCatDetailBack;
      ImageView tbCatDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (tbCatDetailBack == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      AppCompatTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root and throws ClassCastException otherwise. It runs
      // only once all nine children are found.
      return new ActivityCategoryDetailBinding((CoordinatorLayout) rootView, conBg,
          binding_connectionViewPod, constraint, linearNoData, rvCategoryDetail, swipeRefresh,
          tbCatDetailBack, tvCategoryCount, tvTitleLb);
    }
    // The numeric id is turned back into its resource name so that the exception message shows
    // which id was missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
