/*
 * Binds the views of the track_parcel_order_bottomsheet layout to typed, final fields, so callers
 * can reach them without calling findViewById themselves. The two inflate methods build the view
 * tree from R.layout.track_parcel_order_bottomsheet and pass its root to bind. Callers that
 * already hold an inflated root call bind directly. bind looks up each required child by id, stops
 * and throws at the first one it cannot find, and otherwise hands every found view to the private
 * constructor. A built instance only holds these references; it keeps no other state and does no
 * further lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.StepProgressBar;

/**
 * An instance exists only after bind has found every listed view, so no field is ever null; all
 * fields are final and set once in the constructor.
 */
public final class TrackParcelOrderBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout,
   * and it is the same object as trackParcelOrderBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled using the id from the ConstraintLayout library's R class, not the app's R, so the
   * layout view must carry that library id for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintRider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final AppCompatImageView imvDestination;

  @NonNull
  public final AppCompatImageView imvExtraCover;

  @NonNull
  public final AppCompatImageView imvMessage;

  @NonNull
  public final AppCompatImageView imvPhone;

  @NonNull
  public final AppCompatImageView imvPickupPlace;

  @NonNull
  public final AppCompatImageView imvRestaurant;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the view with id imv_rider_photo must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imvRiderPhoto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBillInfo;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final LinearLayout llParcelInfo;

  @NonNull
  public final LinearLayout llReceiptInfo;

  @NonNull
  public final LinearLayout llSenderInfo;

  /**
   * The layout needs three separate StepProgressBar views: progress_bar_rider, progress_rider and
   * rider_progress_bar_show. Removing any one of them makes bind throw, even if nothing else reads
   * it.
   */
  @NonNull
  public final StepProgressBar progressBarRider;

  @NonNull
  public final StepProgressBar progressRider;

  @NonNull
  public final LinearLayout rider;

  @NonNull
  public final StepProgressBar riderProgressBarShow;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvParcelPictures;

  @NonNull
  public final AppCompatImageView tbTPBack;

  /**
   * Not found by a child lookup: bind fills it by casting rootView, so it is the same object as
   * rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout trackParcelOrderBottomSheet;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvBookingIdValue;

  @NonNull
  public final AppCompatTextView tvDeliFee;

  @NonNull
  public final AppCompatTextView tvEstimateTime;

  @NonNull
  public final AppCompatTextView tvEstimateTimeValue;

  @NonNull
  public final AppCompatTextView tvExtraCover;

  @NonNull
  public final AppCompatTextView tvExtraCoverCost;

  @NonNull
  public final AppCompatTextView tvExtraCoverPrice;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIdValue;

  @NonNull
  public final AppCompatTextView tvParcelStatus;

  @NonNull
  public final AppCompatTextView tvParcelTypeName;

  @NonNull
  public final AppCompatTextView tvReceiverAddress;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReceiverNote;

  @NonNull
  public final AppCompatTextView tvReceiverPhone;

  @NonNull
  public final AppCompatTextView tvRiderName;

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
   * Declared as a plain View, so any view class carrying the id view_one satisfies bind.
   */
  @NonNull
  public final View viewOne;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the call in bind's return statement: many parameters share a type,
   * so swapping two would still compile and silently bind the wrong views.
   */
  private TrackParcelOrderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintRider,
      @NonNull Guideline guideline, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull AppCompatImageView imvDestination,
      @NonNull AppCompatImageView imvExtraCover, @NonNull AppCompatImageView imvMessage,
      @NonNull AppCompatImageView imvPhone, @NonNull AppCompatImageView imvPickupPlace,
      @NonNull AppCompatImageView imvRestaurant, @NonNull CircleImageView imvRiderPhoto,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llBillInfo,
      @NonNull LinearLayout llHeaderView, @NonNull LinearLayout llParcelInfo,
      @NonNull LinearLayout llReceiptInfo, @NonNull LinearLayout llSenderInfo,
      @NonNull StepProgressBar progressBarRider, @NonNull StepProgressBar progressRider,
      @NonNull LinearLayout rider, @NonNull StepProgressBar riderProgressBarShow,
      @NonNull RecyclerView rvParcelPictures, @NonNull AppCompatImageView tbTPBack,
      @NonNull ConstraintLayout trackParcelOrderBottomSheet,
      @NonNull AppCompatTextView tvBookingId, @NonNull AppCompatTextView tvBookingIdValue,
      @NonNull AppCompatTextView tvDeliFee, @NonNull AppCompatTextView tvEstimateTime,
      @NonNull AppCompatTextView tvEstimateTimeValue, @NonNull AppCompatTextView tvExtraCover,
      @NonNull AppCompatTextView tvExtraCoverCost, @NonNull AppCompatTextView tvExtraCoverPrice,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderIdValue,
      @NonNull AppCompatTextView tvParcelStatus, @NonNull AppCompatTextView tvParcelTypeName,
      @NonNull AppCompatTextView tvReceiverAddress, @NonNull AppCompatTextView tvReceiverName,
      @NonNull AppCompatTextView tvReceiverNote, @NonNull AppCompatTextView tvReceiverPhone,
      @NonNull AppCompatTextView tvRiderName, @NonNull AppCompatTextView tvSenderAddress,
      @NonNull AppCompatTextView tvSenderName, @NonNull AppCompatTextView tvSenderNote,
      @NonNull AppCompatTextView tvSenderPhone, @NonNull AppCompatTextView tvTitleLb,
      @NonNull AppCompatTextView tvTotalEstimatedPrice, @NonNull AppCompatTextView tvWeight,
      @NonNull View viewOne) {
    // Each field is assigned straight from its parameter with no checks; the non-null promise
    // rests entirely on bind having rejected missing views first.
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintRider = constraintRider;
    this.guideline = guideline;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.imvDestination = imvDestination;
    this.imvExtraCover = imvExtraCover;
    this.imvMessage = imvMessage;
    this.imvPhone = imvPhone;
    this.imvPickupPlace = imvPickupPlace;
    this.imvRestaurant = imvRestaurant;
    this.imvRiderPhoto = imvRiderPhoto;
    this.linearLayout = linearLayout;
    this.llBillInfo = llBillInfo;
    this.llHeaderView = llHeaderView;
    this.llParcelInfo = llParcelInfo;
    this.llReceiptInfo = llReceiptInfo;
    this.llSenderInfo = llSenderInfo;
    this.progressBarRider = progressBarRider;
    this.progressRider = progressRider;
    this.rider = rider;
    this.riderProgressBarShow = riderProgressBarShow;
    this.rvParcelPictures = rvParcelPictures;
    this.tbTPBack = tbTPBack;
    this.trackParcelOrderBottomSheet = trackParcelOrderBottomSheet;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdValue = tvBookingIdValue;
    this.tvDeliFee = tvDeliFee;
    this.tvEstimateTime = tvEstimateTime;
    this.tvEstimateTimeValue = tvEstimateTimeValue;
    this.tvExtraCover = tvExtraCover;
    this.tvExtraCoverCost = tvExtraCoverCost;
    this.tvExtraCoverPrice = tvExtraCoverPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvParcelStatus = tvParcelStatus;
    this.tvParcelTypeName = tvParcelTypeName;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNote = tvReceiverNote;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRiderName = tvRiderName;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSenderNote = tvSenderNote;
    this.tvSenderPhone = tvSenderPhone;
    this.tvTitleLb = tvTitleLb;
    this.tvTotalEstimatedPrice = tvTotalEstimatedPrice;
    this.tvWeight = tvWeight;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackParcelOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackParcelOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately, so the returned View is the
    // layout's own root rather than parent; bind needs that root because it casts it to
    // ConstraintLayout and searches beneath it.
    View root = inflater.inflate(R.layout.track_parcel_order_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackParcelOrderBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that was not
    // found, and the code after the block turns that into an error. The only normal exit is the
    // return at its end.
    missingId: {
      id = androidx.constraintlayout.widget.R.id.constraint;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id. Its generic return type means a view of the wrong class fails with ClassCastException
      // at this assignment instead of producing null.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss. If several ids are absent, only
      // the first in this order is reported, and later views are never searched.
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_rider;
      ConstraintLayout constraintRider = ViewBindings.findChildViewById(rootView, id);
      if (constraintRider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.imv_destination;
      AppCompatImageView imvDestination = ViewBindings.findChildViewById(rootView, id);
      if (imvDestination == null) {
        break missingId;
      }

      id = R.id.imv_extra_cover;
      AppCompatImageView imvExtraCover = ViewBindings.findChildViewById(rootView, id);
      if (imvExtraCover == null) {
        break missingId;
      }

      id = R.id.imv_message;
      AppCompatImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_phone;
      AppCompatImageView imvPhone = ViewBindings.findChildViewById(rootView, id);
      if (imvPhone == null) {
        break missingId;
      }

      id = R.id.imv_pickup_place;
      AppCompatImageView imvPickupPlace = ViewBindings.findChildViewById(rootView, id);
      if (imvPickupPlace == null) {
        break missingId;
      }

      id = R.id.imv_restaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      id = R.id.imv_rider_photo;
      CircleImageView imvRiderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvRiderPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_bill_info;
      LinearLayout llBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBillInfo == null) {
        break missingId;
      }

      id = R.id.ll_header_view;
      LinearLayout llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_parcel_info;
      LinearLayout llParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llParcelInfo == null) {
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

      id = R.id.progress_bar_rider;
      StepProgressBar progressBarRider = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRider == null) {
        break missingId;
      }

      id = R.id.progress_rider;
      StepProgressBar progressRider = ViewBindings.findChildViewById(rootView, id);
      if (progressRider == null) {
        break missingId;
      }

      id = R.id.rider;
      LinearLayout rider = ViewBindings.findChildViewById(rootView, id);
      if (rider == null) {
        break missingId;
      }

      id = R.id.rider_progress_bar_show;
      StepProgressBar riderProgressBarShow = ViewBindings.findChildViewById(rootView, id);
      if (riderProgressBarShow == null) {
        break missingId;
      }

      id = R.id.rvParcelPictures;
      RecyclerView rvParcelPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvParcelPictures == null) {
        break missingId;
      }

      id = R.id.tbTPBack;
      AppCompatImageView tbTPBack = ViewBindings.findChildViewById(rootView, id);
      if (tbTPBack == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error, and id is left unchanged.
      ConstraintLayout trackParcelOrderBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tv_booking_id;
      AppCompatTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_value;
      AppCompatTextView tvBookingIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdValue == null) {
        break missingId;
      }

      id = R.id.tv_deli_fee;
      AppCompatTextView tvDeliFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFee == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      AppCompatTextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time_value;
      AppCompatTextView tvEstimateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeValue == null) {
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

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      AppCompatTextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_parcel_status;
      AppCompatTextView tvParcelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelStatus == null) {
        break missingId;
      }

      id = R.id.tv_parcel_type_name;
      AppCompatTextView tvParcelTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelTypeName == null) {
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

      id = R.id.tv_rider_name;
      AppCompatTextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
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
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Last required view; reaching the return below means every lookup succeeded.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; this is the same object already held as
      // trackParcelOrderBottomSheet, so the two fields always match.
      return new TrackParcelOrderBottomsheetBinding((ConstraintLayout) rootView, constraint,
          constraintRider, guideline, guidelineThree, guidelineTwo, imvDestination, imvExtraCover,
          imvMessage, imvPhone, imvPickupPlace, imvRestaurant, imvRiderPhoto, linearLayout,
          llBillInfo, llHeaderView, llParcelInfo, llReceiptInfo, llSenderInfo, progressBarRider,
          progressRider, rider, riderProgressBarShow, rvParcelPictures, tbTPBack,
          trackParcelOrderBottomSheet, tvBookingId, tvBookingIdValue, tvDeliFee, tvEstimateTime,
          tvEstimateTimeValue, tvExtraCover, tvExtraCoverCost, tvExtraCoverPrice, tvOrderId,
          tvOrderIdValue, tvParcelStatus, tvParcelTypeName, tvReceiverAddress, tvReceiverName,
          tvReceiverNote, tvReceiverPhone, tvRiderName, tvSenderAddress, tvSenderName, tvSenderNote,
          tvSenderPhone, tvTitleLb, tvTotalEstimatedPrice, tvWeight, viewOne);
    }
    // Reached only by a break, so id is the one that failed. getResourceName gives the full
    // package:type/entry name, so a missing tv_weight gives a message such as "Missing required
    // view with ID: com.jalvalor.fatty:id/tv_weight".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it;
    // callers only see it at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
