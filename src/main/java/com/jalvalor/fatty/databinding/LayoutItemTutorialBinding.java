/*
 * Wraps layout_item_tutorial, whose root is a MaterialCardView holding an image and a name text
 * view. inflate builds the tree and calls bind. bind exposes the root itself as cardTutorial, then
 * looks up the two children below it and builds the holder only if both are present.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemTutorialBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind hands the cast root in for both.
   */
  @NonNull
  public final MaterialCardView cardTutorial;

  @NonNull
  public final AppCompatImageView imvTutorial;

  @NonNull
  public final AppCompatTextView tvTutorialName;

  private LayoutItemTutorialBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTutorial, @NonNull AppCompatImageView imvTutorial,
      @NonNull AppCompatTextView tvTutorialName) {
    this.rootView = rootView;
    this.cardTutorial = cardTutorial;
    this.imvTutorial = imvTutorial;
    this.tvTutorialName = tvTutorialName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself is returned; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    MaterialCardView cardTutorial = (MaterialCardView) rootView;

    // The root cast above already ran, so a root of the wrong type fails with ClassCastException
    // before any missing-ID check.
    int id;
    missingId: {
      id = R.id.imv_tutorial;
      AppCompatImageView imvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imvTutorial == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_name;
      // Reached only after imv_tutorial was found; a null here makes tv_tutorial_name the ID
      // reported below.
      AppCompatTextView tvTutorialName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialName == null) {
        break missingId;
      }

      return new LayoutItemTutorialBinding((MaterialCardView) rootView, cardTutorial, imvTutorial,
          tvTutorialName);
    }
    // id holds whichever lookup broke out of the block, turned into a package:type/name string by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
