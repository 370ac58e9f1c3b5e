/*
 * Binds an order history section rooted in a LinearLayout: a toggle icon, a progress bar, a
 * RecyclerView, a label and an included empty-state layout. bind finds each child by id in order;
 * for the included layout it passes the found view to LayoutEmptyViewOrderBinding.bind and stores
 * the binding that call returns, so callers reach the empty state's views through a nested binding
 * rather than a plain View.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemFoodOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made in bind, not the raw included view.
   */
  @NonNull
  public final LayoutEmptyViewOrderBinding emptyViewPodOrder;

  @NonNull
  public final AppCompatImageView ivToggleActiveFood;

  @NonNull
  public final ProgressBar progressActiveFoodOrder;

  @NonNull
  public final RecyclerView rvFoodActiveOrder;

  @NonNull
  public final AppCompatTextView tvActive;

  private LayoutItemFoodOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewOrderBinding emptyViewPodOrder,
      @NonNull AppCompatImageView ivToggleActiveFood,
      @NonNull ProgressBar progressActiveFoodOrder, @NonNull RecyclerView rvFoodActiveOrder,
      @NonNull AppCompatTextView tvActive) {
    this.rootView = rootView;
    this.emptyViewPodOrder = emptyViewPodOrder;
    this.ivToggleActiveFood = ivToggleActiveFood;
    this.progressActiveFoodOrder = progressActiveFoodOrder;
    this.rvFoodActiveOrder = rvFoodActiveOrder;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_food_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_pod_order;
      // Looked up as a plain View first, so a missing include is reported here with this class's
      // message before the nested bind runs.
      View emptyViewPodOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPodOrder == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked, so any exception it
      // raises comes before a lookup failure further down.
      LayoutEmptyViewOrderBinding binding_emptyViewPodOrder = LayoutEmptyViewOrderBinding.bind(emptyViewPodOrder);

      id = R.id.ivToggleActiveFood;
      AppCompatImageView ivToggleActiveFood = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleActiveFood == null) {
        break missingId;
      }

      id = R.id.progress_active_food_order;
      ProgressBar progressActiveFoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (progressActiveFoodOrder == null) {
        break missingId;
      }

      id = R.id.rvFoodActiveOrder;
      RecyclerView rvFoodActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodActiveOrder == null) {
        break missingId;
      }

      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; with all five lookups passed, each constructor
      // argument is non-null.
      return new LayoutItemFoodOrderHistoryBinding((LinearLayout) rootView,
          binding_emptyViewPodOrder, ivToggleActiveFood, progressActiveFoodOrder, rvFoodActiveOrder,
          tvActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if progress_active_food_order is absent, the include and the toggle are found, id
    // is left at that progress bar's id, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
