/*
 * Wraps the item_to_pinpoint layout, with its ConstraintLayout root as the only exposed view. Both
 * inflate paths feed bind, which rejects null and casts the root.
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

public final class ItemToPinpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemToPinpointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPinpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPinpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_to_pinpoint, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPinpointBinding bind(@NonNull View rootView) {
    // Explicit because this bind has no child lookups that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for a non-ConstraintLayout root.
    return new ItemToPinpointBinding((ConstraintLayout) rootView);
  }
}
