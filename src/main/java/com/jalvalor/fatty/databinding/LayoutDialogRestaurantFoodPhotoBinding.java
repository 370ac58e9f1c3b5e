/*
 * Binds the restaurant food photo dialog layout, a ConstraintLayout root with one cover image, to
 * typed fields. inflate builds the tree, and bind resolves the image or throws naming its id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutDialogRestaurantFoodPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a built binding, because bind throws before construction when
   * imv_restaurant_cover is absent.
   */
  @NonNull
  public final AppCompatImageView imvRestaurantCover;

  private LayoutDialogRestaurantFoodPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvRestaurantCover) {
    this.rootView = rootView;
    this.imvRestaurantCover = imvRestaurantCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRestaurantFoodPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRestaurantFoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while attachToRoot false keeps the
    // return value the layout root. Attaching is then done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_restaurant_food_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRestaurantFoodPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imv_restaurant_cover;
      AppCompatImageView imvRestaurantCover = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurantCover == null) {
        break missingId;
      }

      // The cast happens after the image is found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new LayoutDialogRestaurantFoodPhotoBinding((ConstraintLayout) rootView,
          imvRestaurantCover);
    }
    // id can only be R.id.imv_restaurant_cover here, so the exception always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
