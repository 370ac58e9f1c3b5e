/*
 * Binds a LinearLayout-rooted layout whose only required child is the RecyclerView rvActiveOrder;
 * inflate hands the new tree to bind, which either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemFoodOrderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActiveOrder;

  private LayoutItemFoodOrderRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActiveOrder) {
    this.rootView = rootView;
    this.rvActiveOrder = rvActiveOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned and parent only supplies
    // LayoutParams; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_item_food_order_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodOrderRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvActiveOrder;
      RecyclerView rvActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveOrder == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found below the root; a root that is not a
      // LinearLayout throws ClassCastException.
      return new LayoutItemFoodOrderRecyclerviewBinding((LinearLayout) rootView, rvActiveOrder);
    }
    // With a single lookup, id here is always R.id.rvActiveOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
