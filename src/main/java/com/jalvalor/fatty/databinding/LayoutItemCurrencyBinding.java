/*
 * Binds the four views of the layout_item_currency layout to one object: an image, a nested
 * LinearLayout, a radio button and a text view. inflate builds the layout and passes its root to
 * bind. bind looks the ids up in field order and either returns a fully filled object or throws,
 * naming the first id not found.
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

public final class LayoutItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCurrency;

  /**
   * A LinearLayout found under the root, distinct from rootView, which is the root itself.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatRadioButton radioCurrency;

  @NonNull
  public final AppCompatTextView tvMmk;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private LayoutItemCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCurrency, @NonNull LinearLayout linear,
      @NonNull AppCompatRadioButton radioCurrency, @NonNull AppCompatTextView tvMmk) {
    this.rootView = rootView;
    this.imvCurrency = imvCurrency;
    this.linear = linear;
    this.radioCurrency = radioCurrency;
    this.tvMmk = tvMmk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to produce fitting layout params. Attaching is
    // left to the explicit addView, so the root is never added twice.
    View root = inflater.inflate(R.layout.layout_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imv_currency;
      AppCompatImageView imvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imvCurrency == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.radio_currency;
      // bind only finds the radio button and leaves its checked state as inflated; any change goes
      // through the radioCurrency field.
      AppCompatRadioButton radioCurrency = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrency == null) {
        break missingId;
      }

      id = R.id.tv_mmk;
      AppCompatTextView tvMmk = ViewBindings.findChildViewById(rootView, id);
      if (tvMmk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemCurrencyBinding((LinearLayout) rootView, imvCurrency, linear,
          radioCurrency, tvMmk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
