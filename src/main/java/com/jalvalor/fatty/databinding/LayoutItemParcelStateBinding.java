/*
 * Inflates or binds the layout_item_parcel_state layout and keeps typed references to its root
 * LinearLayout and its one radio button. Both inflate overloads end in bind, so a tree built here
 * and a tree passed in from elsewhere go through the same lookup and the same failure path.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemParcelStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioParcelState;

  private LayoutItemParcelStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioParcelState) {
    this.rootView = rootView;
    this.radioParcelState = radioParcelState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemParcelStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParcelStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root itself rather than the
    // parent, while the parent still supplies layout parameters; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_parcel_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParcelStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radio_parcel_state;
      AppCompatRadioButton radioParcelState = ViewBindings.findChildViewById(rootView, id);
      if (radioParcelState == null) {
        break missingId;
      }

      return new LayoutItemParcelStateBinding((LinearLayout) rootView, radioParcelState);
    }
    // Reached only by the break, with id still set to the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
