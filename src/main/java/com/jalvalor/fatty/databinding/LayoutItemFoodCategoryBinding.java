/*
 * Binds the three views of the layout_item_food_category layout, which sit under a
 * ConstraintLayout root: a material card, an image view and a text view. inflate builds the layout
 * and passes the root to bind. bind looks up card_category, imv_food_picture and
 * tv_food_category_name in that order. It either returns an object holding all of them with the
 * root, or throws naming the first one not found.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemFoodCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView located by id under the root. A plain CardView under that id would fail the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final AppCompatImageView imvFoodPicture;

  @NonNull
  public final AppCompatTextView tvFoodCategoryName;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private LayoutItemFoodCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull AppCompatImageView imvFoodPicture,
      @NonNull AppCompatTextView tvFoodCategoryName) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imvFoodPicture = imvFoodPicture;
    this.tvFoodCategoryName = tvFoodCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater leaves the root without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_food_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodCategoryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.card_category;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.imv_food_picture;
      AppCompatImageView imvFoodPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvFoodPicture == null) {
        break missingId;
      }

      id = R.id.tv_food_category_name;
      AppCompatTextView tvFoodCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutItemFoodCategoryBinding((ConstraintLayout) rootView, cardCategory,
          imvFoodPicture, tvFoodCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
