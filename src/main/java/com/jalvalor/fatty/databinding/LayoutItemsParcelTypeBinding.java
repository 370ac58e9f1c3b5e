/*
 * Binds layout_items_parcel_type: a ConstraintLayout root holding a cover image, an inner
 * ConstraintLayout and a name text view. inflate creates the tree detached, optionally adds it to
 * a parent and calls bind. bind looks up the three children in order and throws with the name of
 * the first absent one; otherwise it returns a holder whose fields are all non-null.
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

import com.jalvalor.fatty.R;

public final class LayoutItemsParcelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvParcelCover;

  /**
   * Found by searching below the root, so it is a nested ConstraintLayout and not the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout parcel;

  @NonNull
  public final AppCompatTextView tvParcelName;

  private LayoutItemsParcelTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvParcelCover, @NonNull ConstraintLayout parcel,
      @NonNull AppCompatTextView tvParcelName) {
    this.rootView = rootView;
    this.imvParcelCover = imvParcelCover;
    this.parcel = parcel;
    this.tvParcelName = tvParcelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsParcelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsParcelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_items_parcel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsParcelTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imv_parcel_cover;
      AppCompatImageView imvParcelCover = ViewBindings.findChildViewById(rootView, id);
      if (imvParcelCover == null) {
        break missingId;
      }

      // If the cover image was found but no view has this ID, the block ends with id set to
      // R.id.parcel.
      id = R.id.parcel;
      ConstraintLayout parcel = ViewBindings.findChildViewById(rootView, id);
      if (parcel == null) {
        break missingId;
      }

      id = R.id.tv_parcel_name;
      AppCompatTextView tvParcelName = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelName == null) {
        break missingId;
      }

      // Casting the root is the last check; a root of another type throws ClassCastException even
      // though every child was found.
      return new LayoutItemsParcelTypeBinding((ConstraintLayout) rootView, imvParcelCover, parcel,
          tvParcelName);
    }
    // Only the break reaches this line, so the exception names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
