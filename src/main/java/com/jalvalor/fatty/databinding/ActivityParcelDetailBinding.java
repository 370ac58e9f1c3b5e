/*
 * Gives typed, final references to the views of the parcel detail screen's layout. The two inflate
 * overloads inflate R.layout.activity_parcel_detail, optionally add it to a parent, and hand the
 * root to bind. bind looks up every required child by id in a fixed order, then passes the root
 * and all children to the private constructor in one call. If any lookup comes back null, no
 * binding is built and a NullPointerException names the first id that was missing. A caller
 * usually inflates once, shows getRoot(), and then reads the public fields.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so a binding that
 * exists has every field non-null.
 */
public final class ActivityParcelDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns. bind casts it to ConstraintLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintUserInfo;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvExtraCover;

  @NonNull
  public final LinearLayout llBillInfo;

  @NonNull
  public final LinearLayout llParcelInfo;

  @NonNull
  public final LinearLayout llParcelTimePrice;

  @NonNull
  public final LinearLayout llReceiptInfo;

  @NonNull
  public final LinearLayout llSenderInfo;

  @NonNull
  public final RecyclerView rvParcelPictures;

  @NonNull
  public final AppCompatTextView tvDeliFee;

  @NonNull
  public final AppCompatTextView tvExtraCover;

  @NonNull
  public final AppCompatTextView tvExtraCoverCost;

  @NonNull
  public final AppCompatTextView tvExtraCoverPrice;

  @NonNull
  public final AppCompatTextView tvParcelNote;

  @NonNull
  public final AppCompatTextView tvParcelOrderDateTime;

  @NonNull
  public final AppCompatTextView tvParcelOrderId;

  @NonNull
  public final AppCompatTextView tvParcelTypeName;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final AppCompatTextView tvReceiverAddress;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReceiverNote;

  @NonNull
  public final AppCompatTextView tvReceiverPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSenderAddress;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvSenderNote;

  @NonNull
  public final AppCompatTextView tvSenderPhone;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  @NonNull
  public final AppCompatTextView tvTotalEstimatedPrice;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Only stores each reference once; all checks for missing views happen in bind before this is
   * reached. The argument order must match the call in bind exactly, because many parameters share
   * the type AppCompatTextView or LinearLayout. A swapped pair would still compile but wire the
   * wrong view to a field.
   */
  private ActivityParcelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeedback, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintUserInfo, @NonNull ImageView imvBack,
      @NonNull ImageView imvCopy, @NonNull AppCompatImageView imvExtraCover,
      @NonNull LinearLayout llBillInfo, @NonNull LinearLayout llParcelInfo,
      @NonNull LinearLayout llParcelTimePrice, @NonNull LinearLayout llReceiptInfo,
      @NonNull LinearLayout llSenderInfo, @NonNull RecyclerView rvParcelPictures,
      @NonNull AppCompatTextView tvDeliFee, @NonNull AppCompatTextView tvExtraCover,
      @NonNull AppCompatTextView tvExtraCoverCost, @NonNull AppCompatTextView tvExtraCoverPrice,
      @NonNull AppCompatTextView tvParcelNote, @NonNull AppCompatTextView tvParcelOrderDateTime,
      @NonNull AppCompatTextView tvParcelOrderId, @NonNull AppCompatTextView tvParcelTypeName,
      @NonNull TextView tvPaymentDetail, @NonNull AppCompatTextView tvPaymentName,
      @NonNull AppCompatTextView tvReceiverAddress, @NonNull AppCompatTextView tvReceiverName,
      @NonNull AppCompatTextView tvReceiverNote, @NonNull AppCompatTextView tvReceiverPhone,
      @NonNull TextView tvRemark, @NonNull AppCompatTextView tvSenderAddress,
      @NonNull AppCompatTextView tvSenderName, @NonNull AppCompatTextView tvSenderNote,
      @NonNull AppCompatTextView tvSenderPhone, @NonNull AppCompatTextView tvTitleLb,
      @NonNull AppCompatTextView tvTotalEstimatedPrice, @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.constraint = constraint;
    this.constraintUserInfo = constraintUserInfo;
    this.imvBack = imvBack;
    this.imvCopy = imvCopy;
    this.imvExtraCover = imvExtraCover;
    this.llBillInfo = llBillInfo;
    this.llParcelInfo = llParcelInfo;
    this.llParcelTimePrice = llParcelTimePrice;
    this.llReceiptInfo = llReceiptInfo;
    this.llSenderInfo = llSenderInfo;
    this.rvParcelPictures = rvParcelPictures;
    this.tvDeliFee = tvDeliFee;
    this.tvExtraCover = tvExtraCover;
    this.tvExtraCoverCost = tvExtraCoverCost;
    this.tvExtraCoverPrice = tvExtraCoverPrice;
    this.tvParcelNote = tvParcelNote;
    this.tvParcelOrderDateTime = tvParcelOrderDateTime;
    this.tvParcelOrderId = tvParcelOrderId;
    this.tvParcelTypeName = tvParcelTypeName;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentName = tvPaymentName;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNote = tvReceiverNote;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSenderNote = tvSenderNote;
    this.tvSenderPhone = tvSenderPhone;
    this.tvTitleLb = tvTitleLb;
    this.tvTotalEstimatedPrice = tvTotalEstimatedPrice;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the stored root as the narrower ConstraintLayout type rather than View, so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a layout that will be given to something else, for example as an activity's
   * content view. The view is inflated with no parent and not attached anywhere.
   */
  @NonNull
  public static ActivityParcelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent can be passed without attaching, so the inflater can read the parent's layout params.
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityParcelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The return value is
    // then always the layout's own root rather than the parent, which is what bind expects to
    // search under and cast.
    View root = inflater.inflate(R.layout.activity_parcel_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child.
      parent.addView(root);
    }
    // Any view inflated from this resource goes through the same required-view checks as an
    // external call to bind.
    return bind(root);
  }

  /**
   * Can also wrap a root that was inflated elsewhere, such as by setContentView. The root must
   * hold descendants with all of the ids below, and must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityParcelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. Only a full
    // run of successes reaches the return. Checks stop at the first null, so with two views
    // missing only the earlier one in this sequence is reported.
    missingId: {
      id = R.id.btnFeedback;
      // findChildViewById searches the views under rootView for the id and returns null when
      // nothing matches. The result is assigned to the declared type without a checked cast, so an
      // id on a view of a different class fails at this assignment.
      MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // This id is taken from the ConstraintLayout library's R class rather than the app's own R.
      // A failure here is still reported through the same getResourceName path.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_user_info;
      ConstraintLayout constraintUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintUserInfo == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_copy;
      ImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imv_extra_cover;
      AppCompatImageView imvExtraCover = ViewBindings.findChildViewById(rootView, id);
      if (imvExtraCover == null) {
        break missingId;
      }

      id = R.id.ll_bill_info;
      LinearLayout llBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBillInfo == null) {
        break missingId;
      }

      id = R.id.ll_parcel_info;
      LinearLayout llParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llParcelInfo == null) {
        break missingId;
      }

      id = R.id.ll_parcel_time_price;
      LinearLayout llParcelTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (llParcelTimePrice == null) {
        break missingId;
      }

      id = R.id.ll_receipt_info;
      LinearLayout llReceiptInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptInfo == null) {
        break missingId;
      }

      id = R.id.ll_sender_info;
      LinearLayout llSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSenderInfo == null) {
        break missingId;
      }

      id = R.id.rvParcelPictures;
      // The picture list is only located here; its adapter and layout manager are not set by this
      // class.
      RecyclerView rvParcelPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvParcelPictures == null) {
        break missingId;
      }

      id = R.id.tv_deli_fee;
      AppCompatTextView tvDeliFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFee == null) {
        break missingId;
      }

      id = R.id.tv_extra_cover;
      AppCompatTextView tvExtraCover = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCover == null) {
        break missingId;
      }

      id = R.id.tv_extra_cover_cost;
      AppCompatTextView tvExtraCoverCost = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCoverCost == null) {
        break missingId;
      }

      id = R.id.tv_extra_cover_price;
      AppCompatTextView tvExtraCoverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCoverPrice == null) {
        break missingId;
      }

      id = R.id.tv_parcel_note;
      AppCompatTextView tvParcelNote = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelNote == null) {
        break missingId;
      }

      id = R.id.tv_parcel_order_date_time;
      AppCompatTextView tvParcelOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_parcel_order_id;
      AppCompatTextView tvParcelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelOrderId == null) {
        break missingId;
      }

      id = R.id.tv_parcel_type_name;
      AppCompatTextView tvParcelTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelTypeName == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      // Declared as a plain TextView, unlike most text fields here. Code that reads
      // tvPaymentDetail gets only the TextView API.
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      AppCompatTextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_note;
      AppCompatTextView tvReceiverNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNote == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      AppCompatTextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // tvRemark is the other plain TextView field. Lookup and null handling are the same as for
      // the AppCompat ones.
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sender_address;
      AppCompatTextView tvSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      AppCompatTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_note;
      AppCompatTextView tvSenderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNote == null) {
        break missingId;
      }

      id = R.id.tv_sender_phone;
      AppCompatTextView tvSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      id = R.id.tv_total_estimated_price;
      AppCompatTextView tvTotalEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      // Last lookup. Reaching the next statement means all required ids were found under rootView.
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast is unchecked until runtime. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view NullPointerException below.
      return new ActivityParcelDetailBinding((ConstraintLayout) rootView, btnFeedback, constraint,
          constraintUserInfo, imvBack, imvCopy, imvExtraCover, llBillInfo, llParcelInfo,
          llParcelTimePrice, llReceiptInfo, llSenderInfo, rvParcelPictures, tvDeliFee, tvExtraCover,
          tvExtraCoverCost, tvExtraCoverPrice, tvParcelNote, tvParcelOrderDateTime, tvParcelOrderId,
          tvParcelTypeName, tvPaymentDetail, tvPaymentName, tvReceiverAddress, tvReceiverName,
          tvReceiverNote, tvReceiverPhone, tvRemark, tvSenderAddress, tvSenderName, tvSenderNote,
          tvSenderPhone, tvTitleLb, tvTotalEstimatedPrice, tvWeight);
    }
    // Reached only through a break, so id holds the first id whose lookup failed. getResourceName
    // turns it into the full package:type/entry form. For example, if tv_sender_name were absent,
    // the name would end in id/tv_sender_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch failures from bind or inflate should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
