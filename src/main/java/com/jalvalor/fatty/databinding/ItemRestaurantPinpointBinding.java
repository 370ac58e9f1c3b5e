/*
 * Wraps the item_restaurant_pinpoint layout, whose ConstraintLayout root is the only view it
 * exposes. inflate builds the tree and optionally attaches it, then bind null-checks and wraps the
 * root.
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

public final class ItemRestaurantPinpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRestaurantPinpointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ItemRestaurantPinpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantPinpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape layout params; it is never attached at this step.
    View root = inflater.inflate(R.layout.item_restaurant_pinpoint, parent, false);
    // This branch dereferences parent, so true must come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantPinpointBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only a ConstraintLayout root passes this cast.
    return new ItemRestaurantPinpointBinding((ConstraintLayout) rootView);
  }
}
