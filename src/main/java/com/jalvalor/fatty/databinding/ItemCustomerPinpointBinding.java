/*
 * Wraps the item_customer_pinpoint layout, exposing only its ConstraintLayout root with no child
 * fields. Both inflate overloads build the tree and pass it to bind, which null-checks and casts
 * the root.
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

public final class ItemCustomerPinpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCustomerPinpointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPinpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPinpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_pinpoint, parent, false);
    // attachToParent set to true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPinpointBinding bind(@NonNull View rootView) {
    // Fails immediately on null so the error names rootView instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails unless the layout's root element is a ConstraintLayout.
    return new ItemCustomerPinpointBinding((ConstraintLayout) rootView);
  }
}
