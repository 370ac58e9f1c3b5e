/*
 * Binds the two text views of the layout_item_define_cost layout to one object. inflate builds the
 * view tree and gives its root to bind. bind looks up tv_cost and then tv_weight and throws,
 * naming the first one absent, unless both are there.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemDefineCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Only bind calls this, so tvCost and tvWeight are never null.
   */
  private LayoutItemDefineCostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDefineCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDefineCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false still lets the root receive layout params from that
    // parent. The addView below does the attaching, only if asked.
    View root = inflater.inflate(R.layout.layout_item_define_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDefineCostBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout; another root type
      // throws ClassCastException.
      return new LayoutItemDefineCostBinding((LinearLayout) rootView, tvCost, tvWeight);
    }
    // If only tv_weight is missing, id holds R.id.tv_weight here and the message ends with
    // :id/tv_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
