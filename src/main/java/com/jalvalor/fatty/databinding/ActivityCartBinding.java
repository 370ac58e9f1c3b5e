/*
 * Wraps the activity_cart layout in a holder with twenty-four public child fields and a
 * ConstraintLayout root. The fields cover the place-order controls, the note field, the two lists,
 * the address and restaurant rows, the bill and total texts, and the included empty-view layout.
 * Both inflate methods end in bind, which looks up every child in a fixed order and stops at the
 * first one it cannot find. Only bind calls the private constructor, so an instance exists only
 * when all twenty-four children were found, and the included layout's own binding has also
 * succeeded.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. getRoot's narrowed ConstraintLayout
   * return type relies on the cast that bind makes before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnPlaceOrder;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatEditText edtNote;

  /**
   * This field holds a nested binding, not a view. The included layout's children are reached
   * through it, and its root view is whatever LayoutEmptyViewBinding keeps.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyViewPod;

  @NonNull
  public final AppCompatImageView imvRestCover;

  @NonNull
  public final LinearLayout llManageAddress;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final LinearLayout llRestInfo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final ImageView tbCartBack;

  @NonNull
  public final AppCompatTextView tvAddressType;

  @NonNull
  public final AppCompatTextView tvBillTotal;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvCustomerAddressPhone;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvItemTotal;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvRestLocation;

  @NonNull
  public final AppCompatTextView tvRestName;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The constructor is private, so bind is the only way to build an instance, and no field can be
   * null.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPlaceOrder, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatEditText edtNote, @NonNull LayoutEmptyViewBinding emptyViewPod,
      @NonNull AppCompatImageView imvRestCover, @NonNull LinearLayout llManageAddress,
      @NonNull LinearLayout llPlaceOrder, @NonNull LinearLayout llRestInfo,
      @NonNull NestedScrollView nested, @NonNull RecyclerView rvCart,
      @NonNull RecyclerView rvPaymentMethod, @NonNull ImageView tbCartBack,
      @NonNull AppCompatTextView tvAddressType, @NonNull AppCompatTextView tvBillTotal,
      @NonNull AppCompatTextView tvCurrentAddress, @NonNull AppCompatTextView tvCustomerAddressPhone,
      @NonNull AppCompatTextView tvDeliveryFee, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvItemTotal, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvRestLocation, @NonNull AppCompatTextView tvRestName,
      @NonNull AppCompatTextView tvTitleLb, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.constraint = constraint;
    this.edtNote = edtNote;
    this.emptyViewPod = emptyViewPod;
    this.imvRestCover = imvRestCover;
    this.llManageAddress = llManageAddress;
    this.llPlaceOrder = llPlaceOrder;
    this.llRestInfo = llRestInfo;
    this.nested = nested;
    this.rvCart = rvCart;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tbCartBack = tbCartBack;
    this.tvAddressType = tvAddressType;
    this.tvBillTotal = tvBillTotal;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvCustomerAddressPhone = tvCustomerAddressPhone;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvEdit = tvEdit;
    this.tvItemTotal = tvItemTotal;
    this.tvNotice = tvNotice;
    this.tvRestLocation = tvRestLocation;
    this.tvRestName = tvRestName;
    this.tvTitleLb = tvTitleLb;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException. Callers
      // that want attaching must supply a parent.
      parent.addView(root);
    }
    // A view inflated from this layout still goes through the full lookup in bind, so a layout
    // edit that drops an id fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break out of this block leaves id naming the missing
    // view. The lookup order decides which view gets reported. For example, if both rvCart and
    // tvTotal are absent, the error names rvCart's id because it is checked earlier.
    missingId: {
      id = R.id.btn_place_order;
      // findChildViewById looks the id up below rootView and returns null when it is absent. The
      // assignment to a concrete widget type throws ClassCastException if a view with that id has
      // a different class.
      LinearLayout btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edtNote;
      AppCompatEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.emptyViewPod;
      // The include's root is fetched as a plain View because its concrete type belongs to the
      // included layout, not this one.
      View emptyViewPod = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPod == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before any of the later ids here are checked.
      LayoutEmptyViewBinding binding_emptyViewPod = LayoutEmptyViewBinding.bind(emptyViewPod);

      id = R.id.imvRestCover;
      AppCompatImageView imvRestCover = ViewBindings.findChildViewById(rootView, id);
      if (imvRestCover == null) {
        break missingId;
      }

      id = R.id.ll_manage_address;
      LinearLayout llManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManageAddress == null) {
        break missingId;
      }

      id = R.id.ll_place_order;
      LinearLayout llPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOrder == null) {
        break missingId;
      }

      id = R.id.ll_rest_info;
      LinearLayout llRestInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRestInfo == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethod;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tbCartBack;
      ImageView tbCartBack = ViewBindings.findChildViewById(rootView, id);
      if (tbCartBack == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      AppCompatTextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvBillTotal;
      AppCompatTextView tvBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTotal == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_address_phone;
      AppCompatTextView tvCustomerAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      AppCompatTextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      AppCompatTextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_rest_location;
      AppCompatTextView tvRestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRestLocation == null) {
        break missingId;
      }

      id = R.id.tv_restName;
      AppCompatTextView tvRestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestName == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child lookup has passed, so a root of
      // another type fails here with ClassCastException, not with the missing-id error.
      return new ActivityCartBinding((ConstraintLayout) rootView, btnPlaceOrder, constraint,
          edtNote, binding_emptyViewPod, imvRestCover, llManageAddress, llPlaceOrder, llRestInfo,
          nested, rvCart, rvPaymentMethod, tbCartBack, tvAddressType, tvBillTotal, tvCurrentAddress,
          tvCustomerAddressPhone, tvDeliveryFee, tvEdit, tvItemTotal, tvNotice, tvRestLocation,
          tvRestName, tvTitleLb, tvTotal);
    }
    // getResourceName turns the numeric id into package:type/entry form. A missing tvTotal, for
    // example, gives the message "Missing required view with ID: com.jalvalor.fatty:id/tvTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
