/*
 * Holds typed references to the fourteen child views of the parcel-order item layout, rooted at a
 * ConstraintLayout. The two inflate methods create the tree from R.layout.layout_item_parcel_order
 * and pass it to bind. bind finds each child by ID in the order the fields are declared. It
 * returns a binding only when all are found, and otherwise throws NullPointerException naming the
 * first missing ID. The result is either a fully populated binding or an exception, never a partly
 * filled object.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

public final class LayoutItemParcelOrderBinding implements ViewBinding {
  /**
   * The tree's top view, cast from the argument to bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTrackParcel;

  /**
   * A separate ConstraintLayout found below the root, not the root itself; bind looks it up by ID
   * instead of reusing rootView.
   */
  @NonNull
  public final ConstraintLayout containerParcelItem;

  @NonNull
  public final AppCompatImageView imvParcelType;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llParcelTimePrice;

  @NonNull
  public final LinearLayout llToDeliverInto;

  @NonNull
  public final AppCompatTextView tvDeliverTo;

  @NonNull
  public final AppCompatTextView tvParcelDeliverLocation;

  @NonNull
  public final AppCompatTextView tvParcelItem;

  @NonNull
  public final AppCompatTextView tvParcelOrderDateTime;

  @NonNull
  public final AppCompatTextView tvParcelOrderPrice;

  @NonNull
  public final AppCompatTextView tvParcelOrderStatusName;

  @NonNull
  public final AppCompatTextView tvParcelOrderid;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked.
   */
  private LayoutItemParcelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTrackParcel, @NonNull ConstraintLayout containerParcelItem,
      @NonNull AppCompatImageView imvParcelType, @NonNull View line,
      @NonNull LinearLayout llParcelTimePrice, @NonNull LinearLayout llToDeliverInto,
      @NonNull AppCompatTextView tvDeliverTo, @NonNull AppCompatTextView tvParcelDeliverLocation,
      @NonNull AppCompatTextView tvParcelItem, @NonNull AppCompatTextView tvParcelOrderDateTime,
      @NonNull AppCompatTextView tvParcelOrderPrice,
      @NonNull AppCompatTextView tvParcelOrderStatusName, @NonNull AppCompatTextView tvParcelOrderid,
      @NonNull AppCompatTextView tvReceiverName) {
    this.rootView = rootView;
    this.btnTrackParcel = btnTrackParcel;
    this.containerParcelItem = containerParcelItem;
    this.imvParcelType = imvParcelType;
    this.line = line;
    this.llParcelTimePrice = llParcelTimePrice;
    this.llToDeliverInto = llToDeliverInto;
    this.tvDeliverTo = tvDeliverTo;
    this.tvParcelDeliverLocation = tvParcelDeliverLocation;
    this.tvParcelItem = tvParcelItem;
    this.tvParcelOrderDateTime = tvParcelOrderDateTime;
    this.tvParcelOrderPrice = tvParcelOrderPrice;
    this.tvParcelOrderStatusName = tvParcelOrderStatusName;
    this.tvParcelOrderid = tvParcelOrderid;
    this.tvReceiverName = tvReceiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides with the ConstraintLayout return type, so no cast is needed to use layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static LayoutItemParcelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParcelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root, which bind needs; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_parcel_order, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParcelOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names exactly the view that was not found.
    int id;
    // A labelled block lets each null check exit to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.btnTrackParcel;
      // findChildViewById searches below rootView and returns null for an absent ID; the assigned
      // type fixes the result type.
      MaterialButton btnTrackParcel = ViewBindings.findChildViewById(rootView, R.id.btnTrackParcel);
      if (btnTrackParcel == null) {
        break missingId;
      }

      id = R.id.container_parcel_item;
      ConstraintLayout containerParcelItem = ViewBindings.findChildViewById(rootView, R.id.container_parcel_item);
      if (containerParcelItem == null) {
        break missingId;
      }

      id = R.id.imv_parcel_type;
      AppCompatImageView imvParcelType = ViewBindings.findChildViewById(rootView, R.id.imv_parcel_type);
      if (imvParcelType == null) {
        break missingId;
      }

      id = R.id.line;
      // The result is left as a View to match the field's declared type.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_parcel_time_price;
      LinearLayout llParcelTimePrice = ViewBindings.findChildViewById(rootView, R.id.ll_parcel_time_price);
      if (llParcelTimePrice == null) {
        break missingId;
      }

      id = R.id.ll_to_deliver_into;
      LinearLayout llToDeliverInto = ViewBindings.findChildViewById(rootView, R.id.ll_to_deliver_into);
      if (llToDeliverInto == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to;
      AppCompatTextView tvDeliverTo = ViewBindings.findChildViewById(rootView, R.id.tv_deliver_to);
      if (tvDeliverTo == null) {
        break missingId;
      }

      id = R.id.tv_parcel_deliver_location;
      AppCompatTextView tvParcelDeliverLocation = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_deliver_location);
      if (tvParcelDeliverLocation == null) {
        break missingId;
      }

      id = R.id.tv_parcel_item;
      AppCompatTextView tvParcelItem = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_item);
      if (tvParcelItem == null) {
        break missingId;
      }

      id = R.id.tv_parcel_order_date_time;
      AppCompatTextView tvParcelOrderDateTime = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_order_date_time);
      if (tvParcelOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_parcel_order_price;
      AppCompatTextView tvParcelOrderPrice = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_order_price);
      if (tvParcelOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_parcel_order_status_name;
      AppCompatTextView tvParcelOrderStatusName = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_order_status_name);
      if (tvParcelOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tv_parcel_orderid;
      AppCompatTextView tvParcelOrderid = ViewBindings.findChildViewById(rootView, R.id.tv_parcel_orderid);
      if (tvParcelOrderid == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, R.id.tvReceiverName);
      if (tvReceiverName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutItemParcelOrderBinding((ConstraintLayout) rootView, btnTrackParcel,
          containerParcelItem, imvParcelType, line, llParcelTimePrice, llToDeliverInto,
          tvDeliverTo, tvParcelDeliverLocation, tvParcelItem, tvParcelOrderDateTime,
          tvParcelOrderPrice, tvParcelOrderStatusName, tvParcelOrderid, tvReceiverName);
    }
    // Example: if every view through tv_parcel_order_price is found but
    // tv_parcel_order_status_name is not, id still holds that ID, and the message ends with
    // package:id/tv_parcel_order_status_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
