/*
 * Binds layout_item_slider_recycler, whose root is itself a RecyclerView. No child lookup is
 * needed: bind casts the root once, and the binding exposes that same view both as the root and as
 * rvFoodCategory.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvalor.fatty.R;

public final class LayoutItemSliderRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFoodCategory;

  private LayoutItemSliderRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFoodCategory) {
    // rootView and rvFoodCategory end up referring to one and the same RecyclerView object.
    this.rootView = rootView;
    this.rvFoodCategory = rvFoodCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSliderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSliderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned directly, so bind receives the RecyclerView and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_item_slider_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSliderRecyclerBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvFoodCategory = (RecyclerView) rootView;

    return new LayoutItemSliderRecyclerBinding((RecyclerView) rootView, rvFoodCategory);
  }
}
