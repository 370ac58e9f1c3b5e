/*
 * Holds one inflated fragment_order_histories view tree and keeps direct references to eight of
 * its child views, so callers reach them as fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be called on a tree that already exists. bind looks the
 * children up in a fixed order and builds the object only when every one is found. Otherwise it
 * throws and names the first missing id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class FragmentOrderHistoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDateFilter;

  @NonNull
  public final AppCompatButton btnFoodOrderHistory;

  @NonNull
  public final AppCompatButton btnParcelOrderHistory;

  @NonNull
  public final ConstraintLayout constraintOrderHistory;

  @NonNull
  public final LinearLayout llSegmentControl;

  @NonNull
  public final RecyclerView rvFoodOrderHistory;

  @NonNull
  public final RecyclerView rvParcelOrderHistory;

  @NonNull
  public final AppCompatTextView tvInboxTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the tree.
   */
  private FragmentOrderHistoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDateFilter, @NonNull AppCompatButton btnFoodOrderHistory,
      @NonNull AppCompatButton btnParcelOrderHistory,
      @NonNull ConstraintLayout constraintOrderHistory, @NonNull LinearLayout llSegmentControl,
      @NonNull RecyclerView rvFoodOrderHistory, @NonNull RecyclerView rvParcelOrderHistory,
      @NonNull AppCompatTextView tvInboxTitle) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnFoodOrderHistory = btnFoodOrderHistory;
    this.btnParcelOrderHistory = btnParcelOrderHistory;
    this.constraintOrderHistory = constraintOrderHistory;
    this.llSegmentControl = llSegmentControl;
    this.rvFoodOrderHistory = rvFoodOrderHistory;
    this.rvParcelOrderHistory = rvParcelOrderHistory;
    this.tvInboxTitle = tvInboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the optional attach below then happens exactly once.
    View root = inflater.inflate(R.layout.fragment_order_histories, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view. For example, if
    // rvFoodOrderHistory is absent, rvParcelOrderHistory and tvInboxTitle are never searched and
    // the error names rvFoodOrderHistory.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatImageView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnFoodOrderHistory;
      AppCompatButton btnFoodOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodOrderHistory == null) {
        break missingId;
      }

      id = R.id.btnParcelOrderHistory;
      AppCompatButton btnParcelOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnParcelOrderHistory == null) {
        break missingId;
      }

      id = R.id.constraint_order_history;
      ConstraintLayout constraintOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderHistory == null) {
        break missingId;
      }

      id = R.id.ll_segment_control;
      LinearLayout llSegmentControl = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentControl == null) {
        break missingId;
      }

      id = R.id.rvFoodOrderHistory;
      RecyclerView rvFoodOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodOrderHistory == null) {
        break missingId;
      }

      id = R.id.rvParcelOrderHistory;
      RecyclerView rvParcelOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvParcelOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_inbox_title;
      AppCompatTextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      return new FragmentOrderHistoriesBinding((ConstraintLayout) rootView, btnDateFilter,
          btnFoodOrderHistory, btnParcelOrderHistory, constraintOrderHistory, llSegmentControl,
          rvFoodOrderHistory, rvParcelOrderHistory, tvInboxTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
