/*
 * Binds layout_items_add_pictures, a ConstraintLayout root with a CardView and two image views.
 * The inflate overloads create the tree and delegate to bind. bind resolves all three children
 * below the root and returns an immutable holder only if each one exists, so callers can use every
 * field without null checks.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemsAddPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView found below the root, so it is a different object from the ConstraintLayout in
   * rootView.
   */
  @NonNull
  public final CardView constraint;

  @NonNull
  public final AppCompatImageView imvAddPics;

  @NonNull
  public final AppCompatImageView ivRemove;

  private LayoutItemsAddPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView constraint, @NonNull AppCompatImageView imvAddPics,
      @NonNull AppCompatImageView ivRemove) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imvAddPics = imvAddPics;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsAddPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsAddPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, not the parent; attachment to
    // the parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_items_add_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsAddPicturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Child lookups run in the order constraint, imv_add_pics, ivRemove. The first null ends the
      // block, and only its ID is reported.
      id = R.id.constraint;
      CardView constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imv_add_pics;
      AppCompatImageView imvAddPics = ViewBindings.findChildViewById(rootView, id);
      if (imvAddPics == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // After all three lookups succeed, this cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LayoutItemsAddPicturesBinding((ConstraintLayout) rootView, constraint, imvAddPics,
          ivRemove);
    }
    // For example, if constraint and imv_add_pics exist but ivRemove does not, id equals
    // R.id.ivRemove here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
