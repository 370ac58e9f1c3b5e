/*
 * Wraps the item_from_pinpoint layout and gives access only to its ConstraintLayout root. inflate
 * creates the tree and bind wraps it after checking it is non-null.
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

public final class ItemFromPinpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFromPinpointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFromPinpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFromPinpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields parent-based layout params while leaving the add to the
    // caller or the next line.
    View root = inflater.inflate(R.layout.item_from_pinpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFromPinpointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // An explicit null check, since this binding performs no child lookup that could catch it.
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here.
    return new ItemFromPinpointBinding((ConstraintLayout) rootView);
  }
}
