/*
 * Wraps the view tree of R.layout.layout_item_message and holds its two text views, which bind
 * finds by id; both inflate overloads end in bind, so any binding returned has both views set, and
 * a missing one ends in a NullPointerException naming its id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCustomerMessage;

  @NonNull
  public final AppCompatTextView tvRiderMessage;

  private LayoutItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCustomerMessage, @NonNull AppCompatTextView tvRiderMessage) {
    this.rootView = rootView;
    this.tvCustomerMessage = tvCustomerMessage;
    this.tvRiderMessage = tvRiderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation; otherwise parent is given to the inflater only for layout params.
    View root = inflater.inflate(R.layout.layout_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If tvCustomerMessage is absent, the block is left at once and tvRiderMessage is never
      // looked up, so the message names only the first missing view.
      id = R.id.tvCustomerMessage;
      AppCompatTextView tvCustomerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMessage == null) {
        break missingId;
      }

      id = R.id.tvRiderMessage;
      AppCompatTextView tvRiderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; otherwise a ClassCastException is
      // thrown after both lookups succeed.
      return new LayoutItemMessageBinding((ConstraintLayout) rootView, tvCustomerMessage,
          tvRiderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
