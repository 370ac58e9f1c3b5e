/*
 * Binds a help center card whose MaterialCardView root holds a call button and two text views.
 * Both inflate overloads finish in bind, which looks up the three ids and returns the holder or
 * throws with the first missing id's resource name.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemHelpCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView, the type bind casts the bound view to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSupportType;

  private LayoutItemHelpCenterBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCall, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSupportType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvPhone = tvPhone;
    this.tvSupportType = tvSupportType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; the view is added to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first, so the exception names the first missing view,
    // e.g. btnCall before tv_phone.
    missingId: {
      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_support_type;
      AppCompatTextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new LayoutItemHelpCenterBinding((MaterialCardView) rootView, btnCall, tvPhone,
          tvSupportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btnCall present but tv_phone absent, id stays at R.id.tv_phone and the
    // exception names it; tv_support_type is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
