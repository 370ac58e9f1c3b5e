/*
 * Binds the layout_item_require_radio_button layout, whose root is a ConstraintLayout, exposing a
 * radio button and a price text view. inflate builds the tree detached, optionally attaches it and
 * passes the root to bind. bind resolves the two children in order and either returns the holder
 * or throws with the ID of the first one it could not find.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemRequireRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radio;

  @NonNull
  public final AppCompatTextView tvRequiredFoodPrice;

  private LayoutItemRequireRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radio, @NonNull AppCompatTextView tvRequiredFoodPrice) {
    this.rootView = rootView;
    this.radio = radio;
    this.tvRequiredFoodPrice = tvRequiredFoodPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRequireRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRequireRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; the
    // manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_item_require_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRequireRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radio;
      // The lookup searches the children of rootView, not rootView itself, so the radio must sit
      // somewhere below the root to be found.
      AppCompatRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // If radio was found but this text view is absent, id now holds tv_required_food_price and
      // that is the name reported after the break.
      id = R.id.tv_required_food_price;
      AppCompatTextView tvRequiredFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredFoodPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast after both
      // children were found.
      return new LayoutItemRequireRadioButtonBinding((ConstraintLayout) rootView, radio,
          tvRequiredFoodPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
