/*
 * Binds the order-history empty-state layout, whose root is an EmptyViewPodOrderHistory, to typed
 * fields for its image and message. inflate builds the tree, and bind resolves both children or
 * throws naming the first missing id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.EmptyViewPodOrderHistory;

public final class LayoutEmptyViewOrderBinding implements ViewBinding {
  /**
   * Typed as EmptyViewPodOrderHistory, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final EmptyViewPodOrderHistory rootView;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyMessage;

  private LayoutEmptyViewOrderBinding(@NonNull EmptyViewPodOrderHistory rootView,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatTextView emptyMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public EmptyViewPodOrderHistory getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that parent's layout params, but leaves attaching
    // to addView, so bind receives the layout root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_empty_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new LayoutEmptyViewOrderBinding((EmptyViewPodOrderHistory) rootView, emptyImage,
          emptyMessage);
    }
    // For example, with emptyImage absent the break fires at the first check, so the message names
    // emptyImage and emptyMessage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
