/*
 * Holds typed references to the views of the activity_choose_address layout, so callers do not
 * look each view up by id themselves. A caller gets an instance either from inflate, which builds
 * the layout and passes its root to bind, or by calling bind on a root that was inflated
 * elsewhere. bind resolves sixteen required views by id in a fixed order and builds the object
 * only when every one is found; otherwise it throws NullPointerException naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * never changes after creation.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class ActivityChooseAddressBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts
   * whatever root it is given to CoordinatorLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnChoseAnotherAddress;

  @NonNull
  public final MaterialCardView cardDefault;

  /**
   * Field names are the camelCase form of the layout ids, so id card_recent becomes cardRecent and
   * tv_title_lb becomes tvTitleLb.
   */
  @NonNull
  public final MaterialCardView cardRecent;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final ImageView tbSenderBack;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressType;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRecently;

  @NonNull
  public final AppCompatTextView tvRegionList;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityChooseAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnChoseAnotherAddress, @NonNull MaterialCardView cardDefault,
      @NonNull MaterialCardView cardRecent, @NonNull ConstraintLayout constraint,
      @NonNull LinearLayout llAddressInfo, @NonNull RecyclerView rvRecent,
      @NonNull RecyclerView rvRegion, @NonNull ImageView tbSenderBack,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressType,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvDefaultAddress,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRecently,
      @NonNull AppCompatTextView tvRegionList, @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.btnChoseAnotherAddress = btnChoseAnotherAddress;
    this.cardDefault = cardDefault;
    this.cardRecent = cardRecent;
    this.constraint = constraint;
    this.llAddressInfo = llAddressInfo;
    this.rvRecent = rvRecent;
    this.rvRegion = rvRegion;
    this.tbSenderBack = tbSenderBack;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvChange = tvChange;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvPhone = tvPhone;
    this.tvRecently = tvRecently;
    this.tvRegionList = tvRegionList;
    this.tvTitleLb = tvTitleLb;
  }

  /**
   * Returns the root that was passed to bind, the view under which every field was found.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit it. The
    // attach flag is false here because attaching is done by addView below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, not only one made by inflate. The order of the
   * checks below decides which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      id = R.id.btnChoseAnotherAddress;
      AppCompatButton btnChoseAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseAnotherAddress == null) {
        break missingId;
      }

      id = R.id.cardDefault;
      MaterialCardView cardDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardDefault == null) {
        break missingId;
      }

      id = R.id.card_recent;
      MaterialCardView cardRecent = ViewBindings.findChildViewById(rootView, id);
      if (cardRecent == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tbSenderBack;
      ImageView tbSenderBack = ViewBindings.findChildViewById(rootView, id);
      if (tbSenderBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      AppCompatTextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      AppCompatTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      AppCompatTextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tv_region_list;
      AppCompatTextView tvRegionList = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionList == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root of the wrong type that
      // also lacks a view reports the missing view, not a ClassCastException.
      return new ActivityChooseAddressBinding((CoordinatorLayout) rootView,
          btnChoseAnotherAddress, cardDefault, cardRecent, constraint, llAddressInfo, rvRecent,
          rvRegion, tbSenderBack, tvAddress, tvAddressType, tvChange, tvDefaultAddress, tvPhone,
          tvRecently, tvRegionList, tvTitleLb);
    }
    // getResourceName gives the full name. For example, a missing tv_phone gives "Missing required
    // view with ID: com.jalvalor.fatty:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
