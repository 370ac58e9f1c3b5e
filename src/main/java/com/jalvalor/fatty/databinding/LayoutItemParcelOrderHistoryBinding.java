/*
 * Binds the layout_item_parcel_order_history layout, a LinearLayout with a progress bar, a
 * RecyclerView, a title text view and an included sub-layout. The sub-layout is not kept as a raw
 * view. bind finds its top view and hands it to LayoutEmptyViewOrderBinding.bind, so this binding
 * exposes a nested binding for it. inflate creates the tree and delegates to bind, which throws on
 * the first missing ID.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemParcelOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; reach the included layout's top view with getRoot on it.
   */
  @NonNull
  public final LayoutEmptyViewOrderBinding emptyViewPodParcelOrder;

  @NonNull
  public final ProgressBar progressActiveParcelOrder;

  @NonNull
  public final RecyclerView rvParcelActiveOrder;

  @NonNull
  public final AppCompatTextView tvParcelActive;

  private LayoutItemParcelOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewOrderBinding emptyViewPodParcelOrder,
      @NonNull ProgressBar progressActiveParcelOrder, @NonNull RecyclerView rvParcelActiveOrder,
      @NonNull AppCompatTextView tvParcelActive) {
    this.rootView = rootView;
    this.emptyViewPodParcelOrder = emptyViewPodParcelOrder;
    this.progressActiveParcelOrder = progressActiveParcelOrder;
    this.rvParcelActiveOrder = rvParcelActiveOrder;
    this.tvParcelActive = tvParcelActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemParcelOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParcelOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned View is the item root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_parcel_order_history, parent, false);
    // Manual attach; parent must be non-null in this case because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParcelOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_pod_parcel_order;
      // Looked up as a plain View because it is passed on to the nested bind rather than stored
      // directly.
      View emptyViewPodParcelOrder = ViewBindings.findChildViewById(rootView, R.id.empty_view_pod_parcel_order);
      if (emptyViewPodParcelOrder == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      LayoutEmptyViewOrderBinding binding_emptyViewPodParcelOrder = LayoutEmptyViewOrderBinding.bind(emptyViewPodParcelOrder);

      id = R.id.progress_active_parcel_order;
      ProgressBar progressActiveParcelOrder = ViewBindings.findChildViewById(rootView, R.id.progress_active_parcel_order);
      if (progressActiveParcelOrder == null) {
        break missingId;
      }

      id = R.id.rvParcelActiveOrder;
      RecyclerView rvParcelActiveOrder = ViewBindings.findChildViewById(rootView, R.id.rvParcelActiveOrder);
      if (rvParcelActiveOrder == null) {
        break missingId;
      }

      id = R.id.tv_parcel_active;
      AppCompatTextView tvParcelActive = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_active);
      if (tvParcelActive == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutItemParcelOrderHistoryBinding((LinearLayout) rootView,
          binding_emptyViewPodParcelOrder, progressActiveParcelOrder, rvParcelActiveOrder,
          tvParcelActive);
    }
    // Example: with the included layout and progress bar found but rvParcelActiveOrder missing, id
    // holds R.id.rvParcelActiveOrder and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
