/*
 * Gives typed access to the five views of the activity_track_parcel_order layout under a
 * CoordinatorLayout root. inflate inflates the layout without attaching it, adds it to parent if
 * asked to, and passes the root to bind. bind resolves btnAgent, btnParcelClose, constraint,
 * tv_order_time and tv_parcel_order_id in that order and throws on the first one that is absent.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

/**
 * Binds R.layout.activity_track_parcel_order. It mirrors the track-order binding, but the close
 * button and order id use btnParcelClose and tv_parcel_order_id.
 */
public final class ActivityTrackParcelOrderBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot(); it is set by casting the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnAgent;

  @NonNull
  public final AppCompatImageView btnParcelClose;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvParcelOrderId;

  private ActivityTrackParcelOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnAgent, @NonNull AppCompatImageView btnParcelClose,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvParcelOrderId) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnParcelClose = btnParcelClose;
    this.constraint = constraint;
    this.tvOrderTime = tvOrderTime;
    this.tvParcelOrderId = tvParcelOrderId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackParcelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackParcelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_track_parcel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackParcelOrderBinding bind(@NonNull View rootView) {
    int id;
    // On a break out of this labeled block, id holds the id of the first view not found, and no
    // binding is built from a partial set.
    missingId: {
      id = R.id.btnAgent;
      AppCompatImageView btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btnParcelClose;
      AppCompatImageView btnParcelClose = ViewBindings.findChildViewById(rootView, id);
      if (btnParcelClose == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The layout must use tv_parcel_order_id for this view; an element with id tv_order_id
      // instead is not found and ends the lookup here.
      id = R.id.tv_parcel_order_id;
      AppCompatTextView tvParcelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelOrderId == null) {
        break missingId;
      }

      return new ActivityTrackParcelOrderBinding((CoordinatorLayout) rootView, btnAgent,
          btnParcelClose, constraint, tvOrderTime, tvParcelOrderId);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
