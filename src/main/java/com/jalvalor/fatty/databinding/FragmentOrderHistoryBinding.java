/*
 * Binds the fragment_order_history layout and exposes six of its children as final fields, among
 * them an ExpandableLayout. inflate creates the tree and, if asked, adds it to a parent before
 * handing it to bind. bind resolves each child id in the order written and returns the binding
 * only when all are present. On the first missing view it throws a NullPointerException carrying
 * that view's resource name.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * The top-level view; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFoodOrderHistory;

  @NonNull
  public final AppCompatButton btnParcelOrderHistory;

  @NonNull
  public final ConstraintLayout constraintOrderHistory;

  @NonNull
  public final ExpandableLayout expandableActiveFood;

  @NonNull
  public final LinearLayout llSegmentControl;

  @NonNull
  public final AppCompatTextView tvInboxTitle;

  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFoodOrderHistory, @NonNull AppCompatButton btnParcelOrderHistory,
      @NonNull ConstraintLayout constraintOrderHistory,
      @NonNull ExpandableLayout expandableActiveFood, @NonNull LinearLayout llSegmentControl,
      @NonNull AppCompatTextView tvInboxTitle) {
    this.rootView = rootView;
    this.btnFoodOrderHistory = btnFoodOrderHistory;
    this.btnParcelOrderHistory = btnParcelOrderHistory;
    this.constraintOrderHistory = constraintOrderHistory;
    this.expandableActiveFood = expandableActiveFood;
    this.llSegmentControl = llSegmentControl;
    this.tvInboxTitle = tvInboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is actually added is decided
    // by attachToParent.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from btn_food_order_history to tv_inbox_title. For example, if
    // expandable_active_food is missing, the last two ids are skipped and the exception names
    // expandable_active_food.
    missingId: {
      id = R.id.btn_food_order_history;
      AppCompatButton btnFoodOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodOrderHistory == null) {
        break missingId;
      }

      id = R.id.btn_parcel_order_history;
      AppCompatButton btnParcelOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnParcelOrderHistory == null) {
        break missingId;
      }

      id = R.id.constraint_order_history;
      ConstraintLayout constraintOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderHistory == null) {
        break missingId;
      }

      id = R.id.expandable_active_food;
      ExpandableLayout expandableActiveFood = ViewBindings.findChildViewById(rootView, id);
      if (expandableActiveFood == null) {
        break missingId;
      }

      id = R.id.ll_segment_control;
      LinearLayout llSegmentControl = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentControl == null) {
        break missingId;
      }

      id = R.id.tv_inbox_title;
      AppCompatTextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, btnFoodOrderHistory,
          btnParcelOrderHistory, constraintOrderHistory, expandableActiveFood, llSegmentControl,
          tvInboxTitle);
    }
    // Only a break reaches this line, so id always holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
