/*
 * Gives typed, non-null access to the views of the fragment_address_bottom_sheet_mapbox layout, so
 * callers need no id lookups of their own. A caller either inflates, which builds the layout and
 * passes its root to bind, or calls bind on a view tree it already holds. bind resolves each
 * required view by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. If a lookup fails, binding stops with a NullPointerException that names that id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.jalvalor.fatty.R;

public final class FragmentAddressBottomSheetMapboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmAddress;

  @NonNull
  public final CardView cardMap;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout confirmAddressBottomsheet;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final MapView mapBoxMap;

  @NonNull
  public final AppCompatImageView pickAddressMaker;

  @NonNull
  public final ProgressBar progressMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvWelcomeTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAddressBottomSheetMapboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmAddress, @NonNull CardView cardMap,
      @NonNull ConstraintLayout confirmAddressBottomsheet,
      @NonNull ConstraintLayout constraintMap, @NonNull ImageView ivMyLocation,
      @NonNull MapView mapBoxMap, @NonNull AppCompatImageView pickAddressMaker,
      @NonNull ProgressBar progressMap, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvWelcomeTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.cardMap = cardMap;
    this.confirmAddressBottomsheet = confirmAddressBottomsheet;
    this.constraintMap = constraintMap;
    this.ivMyLocation = ivMyLocation;
    this.mapBoxMap = mapBoxMap;
    this.pickAddressMaker = pickAddressMaker;
    this.progressMap = progressMap;
    this.tvAddress = tvAddress;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBottomSheetMapboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBottomSheetMapboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build the root's layout params from it
    // without attaching; any attaching is done below through addView. With attachToParent true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_address_bottom_sheet_mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBottomSheetMapboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the error
    // path. Each id is assigned before its lookup, so after a break id holds the one that failed.
    missingId: {
      id = R.id.btn_confirm_address;
      // findChildViewById searches below rootView and not the root itself. Its result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException
      // here.
      MaterialButton btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later lookups run.
      ConstraintLayout confirmAddressBottomsheet = (ConstraintLayout) rootView;

      id = R.id.constraint_map;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.map_box_map;
      MapView mapBoxMap = ViewBindings.findChildViewById(rootView, id);
      if (mapBoxMap == null) {
        break missingId;
      }

      id = R.id.pick_address_maker;
      AppCompatImageView pickAddressMaker = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressMaker == null) {
        break missingId;
      }

      id = R.id.progress_map;
      ProgressBar progressMap = ViewBindings.findChildViewById(rootView, id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      AppCompatTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new FragmentAddressBottomSheetMapboxBinding((ConstraintLayout) rootView,
          btnConfirmAddress, cardMap, confirmAddressBottomsheet, constraintMap, ivMyLocation,
          mapBoxMap, pickAddressMaker, progressMap, tvAddress, tvWelcomeTitle, viewIndicator);
    }
    // Only the first failure is reported: if both card_map and map_box_map are absent, the message
    // names card_map, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // This local shares the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
