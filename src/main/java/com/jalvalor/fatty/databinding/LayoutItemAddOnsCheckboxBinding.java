/*
 * Binds one add-on row layout, a ConstraintLayout with a checkbox and a price text view, to typed
 * fields. inflate builds the row, and bind resolves both children or throws naming the first
 * missing id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemAddOnsCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Non-null in every built binding, because bind throws before construction when tv_food_price
   * cannot be found.
   */
  @NonNull
  public final AppCompatTextView tvFoodPrice;

  private LayoutItemAddOnsCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatTextView tvFoodPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvFoodPrice = tvFoodPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddOnsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddOnsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row layout params from that container, while attachToRoot false
    // makes the inflater return the row itself for bind. addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_add_ons_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddOnsCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_food_price;
      AppCompatTextView tvFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrice == null) {
        break missingId;
      }

      // The cast runs after both children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutItemAddOnsCheckboxBinding((ConstraintLayout) rootView, checkbox, tvFoodPrice
          );
    }
    // If checkbox is found but tv_food_price is not, id holds R.id.tv_food_price, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
