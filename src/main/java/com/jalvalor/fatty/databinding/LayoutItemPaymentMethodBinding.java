/*
 * Turns the layout_item_payment_method layout into an immutable holder of its root LinearLayout
 * plus four child views: an image, an inner LinearLayout, a radio button and a text view. The
 * inflate overloads create the tree and then delegate to bind. bind finds each child, in a fixed
 * order, and constructs the holder only when all four are present.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imv;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final AppCompatRadioButton radioPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  private LayoutItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imv, @NonNull LinearLayout llPaymentMethod,
      @NonNull AppCompatRadioButton radioPaymentMethod,
      @NonNull AppCompatTextView tvPaymentName) {
    this.rootView = rootView;
    this.imv = imv;
    this.llPaymentMethod = llPaymentMethod;
    this.radioPaymentMethod = radioPaymentMethod;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the value given to bind is always the
    // inflated root and not the parent. Calling with a null parent and attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming the child that was
      // absent. For example, if only tv_payment_name is missing, the first three lookups succeed
      // and the exception names tv_payment_name.
      id = R.id.imv;
      AppCompatImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.radio_payment_method;
      // The result is assigned to a typed local, so a view with this ID that is not an
      // AppCompatRadioButton raises ClassCastException here rather than returning null.
      AppCompatRadioButton radioPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the inflated or supplied root is a
      // LinearLayout.
      return new LayoutItemPaymentMethodBinding((LinearLayout) rootView, imv, llPaymentMethod,
          radioPaymentMethod, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
