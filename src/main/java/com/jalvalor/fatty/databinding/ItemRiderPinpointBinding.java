/*
 * Binds the item_rider_pinpoint layout and exposes nothing but its ConstraintLayout root. inflate
 * creates and optionally attaches the tree, then bind validates and wraps it.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvalor.fatty.R;

public final class ItemRiderPinpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRiderPinpointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiderPinpointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderPinpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the conditional add below is the only attach.
    View root = inflater.inflate(R.layout.item_rider_pinpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderPinpointBinding bind(@NonNull View rootView) {
    // Catches a null root before the cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root element to be a ConstraintLayout.
    return new ItemRiderPinpointBinding((ConstraintLayout) rootView);
  }
}
