/*
 * Gives typed access to the views of the activity_track_order_mapbox layout, which has the same
 * ids as the activity_track_order binding plus a Mapbox MapView. inflate inflates the layout and
 * passes the root to bind. bind checks the six ids in order, builds the binding from the results,
 * and throws an exception naming the first id it could not find.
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

import com.mapbox.mapboxsdk.maps.MapView;
import com.jalvalor.fatty.R;

public final class ActivityTrackOrderMapboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnAgent;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The binding only holds this reference and forwards none of the MapView lifecycle calls;
   * whoever owns the binding has to drive them.
   */
  @NonNull
  public final MapView mapBoxMap;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  private ActivityTrackOrderMapboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnAgent, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout constraint, @NonNull MapView mapBoxMap,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderTime) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnClose = btnClose;
    this.constraint = constraint;
    this.mapBoxMap = mapBoxMap;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_track_order_mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderMapboxBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the search so that, on a break, id identifies the view that was
    // not found.
    missingId: {
      id = R.id.btnAgent;
      AppCompatImageView btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.mapBoxMap;
      // The generic lookup's result is cast to com.mapbox.mapboxsdk.maps.MapView here; an element
      // of another view class with this id throws ClassCastException.
      MapView mapBoxMap = ViewBindings.findChildViewById(rootView, id);
      if (mapBoxMap == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root cast comes last, after all six children have been found.
      return new ActivityTrackOrderMapboxBinding((CoordinatorLayout) rootView, btnAgent, btnClose,
          constraint, mapBoxMap, tvOrderId, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
