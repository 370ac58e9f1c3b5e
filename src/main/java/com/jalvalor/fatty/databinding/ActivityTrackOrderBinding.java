/*
 * Gives typed access to the five views of the activity_track_order layout under a
 * CoordinatorLayout root: two image views, a constraint container and two text views. inflate
 * inflates the layout and passes its root to bind. bind finds each child by id in a fixed order
 * and throws on the first one that is absent, naming it.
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

public final class ActivityTrackOrderBinding implements ViewBinding {
  /**
   * This is returned by getRoot(); bind sets it by casting the passed view, so the layout's top
   * element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnAgent;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  private ActivityTrackOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnAgent, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderTime) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnClose = btnClose;
    this.constraint = constraint;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the explicit addView below
    // attaches the root instead, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
    int id;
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

      // R.id values are app-wide, so this constant is shared with other layouts that declare an
      // element with id constraint; the search is limited to the children of rootView.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      return new ActivityTrackOrderBinding((CoordinatorLayout) rootView, btnAgent, btnClose,
          constraint, tvOrderId, tvOrderTime);
    }
    // id is the value of the lookup that broke out of the block; getResourceName maps it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
