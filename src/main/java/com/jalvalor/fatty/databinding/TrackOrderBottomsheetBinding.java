/*
 * Gives typed, non-null references to the views of the track_order_bottomsheet layout, so callers
 * read fields instead of looking views up by id. Either inflate method inflates the layout,
 * attaches it to a parent if asked, and passes the root to bind; bind can also be used on a view
 * that is already inflated. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names its resource id. Only when every
 * lookup succeeds does it call the private constructor, which stores the root and all 41
 * references in final fields.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class TrackOrderBottomsheetBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned exactly once, in the constructor, and bind reaches the
   * constructor only after each of its lookups returned non-null, so none of these fields is ever
   * null on a built instance.
   */
  @NonNull
  public final AppCompatImageView btnPhoneCall;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintRider;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final AppCompatImageView imvMotor;

  @NonNull
  public final AppCompatImageView imvRestaurant;

  @NonNull
  public final CircleImageView imvRiderPhoto;

  @NonNull
  public final AppCompatImageView imvSendMessage;

  @NonNull
  public final AppCompatImageView imvUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final LinearLayout llManageAddress;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final StepProgressBar progressRider;

  @NonNull
  public final StepProgressBar progressRiderShow;

  @NonNull
  public final LinearLayout rider;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AppCompatImageView tbTPBack;

  /**
   * Holds the same object as rootView: bind takes it from the cast root rather than from an id
   * lookup, so changing its properties changes the root.
   */
  @NonNull
  public final ConstraintLayout trackOrderBottomSheet;

  @NonNull
  public final AppCompatTextView tvAddressStatus;

  @NonNull
  public final AppCompatTextView tvBookingIdSheet;

  @NonNull
  public final AppCompatTextView tvBookingIdSheetValue;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvCustomerAddressPhone;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvEstimateTime;

  @NonNull
  public final AppCompatTextView tvEstimateTimeValue;

  @NonNull
  public final AppCompatTextView tvFoodStatus;

  @NonNull
  public final AppCompatTextView tvOrderIdSheet;

  @NonNull
  public final AppCompatTextView tvOrderIdSheetValue;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final AppCompatTextView tvRiderName;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  @NonNull
  public final TextView tvTotalOriginal;

  @NonNull
  public final TextView tvTotalOriginalValue;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final View viewOne;

  /**
   * Private, so bind is the only way to build an instance. Its parameters are positional and many
   * share a type, so the argument list in bind must follow this exact order; swapping two
   * AppCompatTextView arguments would still compile but wire each field to the other view.
   */
  private TrackOrderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPhoneCall, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintRider, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull AppCompatImageView imvMotor,
      @NonNull AppCompatImageView imvRestaurant, @NonNull CircleImageView imvRiderPhoto,
      @NonNull AppCompatImageView imvSendMessage, @NonNull AppCompatImageView imvUser,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llHeaderView,
      @NonNull LinearLayout llManageAddress, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPlaceOrder, @NonNull StepProgressBar progressRider,
      @NonNull StepProgressBar progressRiderShow, @NonNull LinearLayout rider,
      @NonNull RecyclerView rvItem, @NonNull AppCompatImageView tbTPBack,
      @NonNull ConstraintLayout trackOrderBottomSheet, @NonNull AppCompatTextView tvAddressStatus,
      @NonNull AppCompatTextView tvBookingIdSheet, @NonNull AppCompatTextView tvBookingIdSheetValue,
      @NonNull AppCompatTextView tvCurrentAddress, @NonNull AppCompatTextView tvCustomerAddressPhone,
      @NonNull AppCompatTextView tvDeliveryFee, @NonNull AppCompatTextView tvEstimateTime,
      @NonNull AppCompatTextView tvEstimateTimeValue, @NonNull AppCompatTextView tvFoodStatus,
      @NonNull AppCompatTextView tvOrderIdSheet, @NonNull AppCompatTextView tvOrderIdSheetValue,
      @NonNull AppCompatTextView tvPaymentName, @NonNull AppCompatTextView tvRiderName,
      @NonNull AppCompatTextView tvTitleLb, @NonNull TextView tvTotalOriginal,
      @NonNull TextView tvTotalOriginalValue, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnPhoneCall = btnPhoneCall;
    this.constraint = constraint;
    this.constraintRider = constraintRider;
    this.divider = divider;
    this.guideline = guideline;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.imvMotor = imvMotor;
    this.imvRestaurant = imvRestaurant;
    this.imvRiderPhoto = imvRiderPhoto;
    this.imvSendMessage = imvSendMessage;
    this.imvUser = imvUser;
    this.linearLayout = linearLayout;
    this.llHeaderView = llHeaderView;
    this.llManageAddress = llManageAddress;
    this.llPayment = llPayment;
    this.llPlaceOrder = llPlaceOrder;
    this.progressRider = progressRider;
    this.progressRiderShow = progressRiderShow;
    this.rider = rider;
    this.rvItem = rvItem;
    this.tbTPBack = tbTPBack;
    this.trackOrderBottomSheet = trackOrderBottomSheet;
    this.tvAddressStatus = tvAddressStatus;
    this.tvBookingIdSheet = tvBookingIdSheet;
    this.tvBookingIdSheetValue = tvBookingIdSheetValue;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvCustomerAddressPhone = tvCustomerAddressPhone;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvEstimateTime = tvEstimateTime;
    this.tvEstimateTimeValue = tvEstimateTimeValue;
    this.tvFoodStatus = tvFoodStatus;
    this.tvOrderIdSheet = tvOrderIdSheet;
    this.tvOrderIdSheetValue = tvOrderIdSheetValue;
    this.tvPaymentName = tvPaymentName;
    this.tvRiderName = tvRiderName;
    this.tvTitleLb = tvTitleLb;
    this.tvTotalOriginal = tvTotalOriginal;
    this.tvTotalOriginalValue = tvTotalOriginalValue;
    this.tvTotalPrice = tvTotalPrice;
    this.viewOne = viewOne;
  }

  /**
   * Returns the layout root that inflate or bind received, not any parent it was attached to, so
   * hosts pass this view on when they need the whole sheet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to build layout params
   * from and the layout root's own layout_ size attributes are not turned into params until some
   * container adds the view.
   */
  @NonNull
  public static TrackOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static TrackOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the inflater give the
    // root layout params that match the parent's type, and makes the call return the layout's own
    // root instead of the parent, which is the view bind must inspect.
    View root = inflater.inflate(R.layout.track_order_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means bind runs on the same root whether or not the view
      // was added to a parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as a NullPointerException from bind, after the view may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required id, in the order below, that has no
   * view beneath rootView; the lookups stop there, so only that one id is reported even if others
   * are also missing.
   */
  @NonNull
  public static TrackOrderBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block makes every failed lookup jump straight to the error code after it, while
    // a full pass leaves through the return statement, so the error lines run only on a missing
    // view.
    missingId: {
      id = R.id.btnPhoneCall;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // does not compare the root's own id, which is why the root is taken by cast further down
      // rather than looked up.
      AppCompatImageView btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      // This id comes from the ConstraintLayout library's R class rather than the app's own, so
      // the matching view in the layout must carry that library id for the lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_rider;
      ConstraintLayout constraintRider = ViewBindings.findChildViewById(rootView, id);
      if (constraintRider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.imv_motor;
      AppCompatImageView imvMotor = ViewBindings.findChildViewById(rootView, id);
      if (imvMotor == null) {
        break missingId;
      }

      id = R.id.imvRestaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      // CircleImageView is a third-party image view type, so the view with this id must be
      // declared with that class; the result is assigned to the declared type without a checked
      // cast, and a view of another class would fail here with a ClassCastException.
      id = R.id.imv_rider_photo;
      CircleImageView imvRiderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvRiderPhoto == null) {
        break missingId;
      }

      id = R.id.imvSendMessage;
      AppCompatImageView imvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvSendMessage == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AppCompatImageView imvUser = ViewBindings.findChildViewById(rootView, id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_header_view;
      LinearLayout llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.llManageAddress;
      LinearLayout llManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManageAddress == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPlaceOrder;
      LinearLayout llPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOrder == null) {
        break missingId;
      }

      // Both progress bars use StepProgressBar from an external library, and like every other
      // lookup here they are required, so removing either from the layout makes bind throw.
      id = R.id.progress_rider;
      StepProgressBar progressRider = ViewBindings.findChildViewById(rootView, id);
      if (progressRider == null) {
        break missingId;
      }

      id = R.id.progress_rider_show;
      StepProgressBar progressRiderShow = ViewBindings.findChildViewById(rootView, id);
      if (progressRiderShow == null) {
        break missingId;
      }

      id = R.id.rider;
      LinearLayout rider = ViewBindings.findChildViewById(rootView, id);
      if (rider == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tbTPBack;
      AppCompatImageView tbTPBack = ViewBindings.findChildViewById(rootView, id);
      if (tbTPBack == null) {
        break missingId;
      }

      // The root is used here instead of an id lookup because findChildViewById does not match the
      // root view itself; this cast, like the one in the constructor call, assumes the layout root
      // is a ConstraintLayout.
      ConstraintLayout trackOrderBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tvAddressStatus;
      AppCompatTextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_sheet;
      AppCompatTextView tvBookingIdSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdSheet == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_sheet_value;
      AppCompatTextView tvBookingIdSheetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdSheetValue == null) {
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

      id = R.id.tv_delivery_fee;
      AppCompatTextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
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

      id = R.id.tv_food_status;
      AppCompatTextView tvFoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_id_sheet;
      AppCompatTextView tvOrderIdSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdSheet == null) {
        break missingId;
      }

      id = R.id.tv_order_id_sheet_value;
      AppCompatTextView tvOrderIdSheetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdSheetValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      AppCompatTextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tvTitleLb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // These two views are declared as plain TextView rather than AppCompatTextView, so code
      // using these fields only sees the TextView API.
      id = R.id.tv_total_original;
      TextView tvTotalOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOriginal == null) {
        break missingId;
      }

      id = R.id.tv_total_original_value;
      TextView tvTotalOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOriginalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as trackOrderBottomSheet, so both
      // fields end up pointing to the same view.
      return new TrackOrderBottomsheetBinding((ConstraintLayout) rootView, btnPhoneCall, constraint,
          constraintRider, divider, guideline, guidelineThree, guidelineTwo, imvMotor,
          imvRestaurant, imvRiderPhoto, imvSendMessage, imvUser, linearLayout, llHeaderView,
          llManageAddress, llPayment, llPlaceOrder, progressRider, progressRiderShow, rider,
          rvItem, tbTPBack, trackOrderBottomSheet, tvAddressStatus, tvBookingIdSheet,
          tvBookingIdSheetValue, tvCurrentAddress, tvCustomerAddressPhone, tvDeliveryFee,
          tvEstimateTime, tvEstimateTimeValue, tvFoodStatus, tvOrderIdSheet, tvOrderIdSheetValue,
          tvPaymentName, tvRiderName, tvTitleLb, tvTotalOriginal, tvTotalOriginalValue,
          tvTotalPrice, viewOne);
    }
    // id still holds the value from the lookup that failed, so getResourceName returns its full
    // resource name, for example a string of the form package:id/entry, which makes the message
    // point to the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
