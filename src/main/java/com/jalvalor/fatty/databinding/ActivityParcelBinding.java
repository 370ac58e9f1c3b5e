/*
 * Holds typed references to the views this class declares from the activity_parcel layout, so
 * callers can reach them without separate lookups. Both inflate overloads build the view tree from
 * that layout resource and hand it to bind. bind looks up each required ID in a fixed order and
 * builds an instance only when every lookup succeeds. If any ID is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that resource. getRoot returns the top view
 * of the tree, and the public fields give direct access to its children.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;
import com.suke.widget.SwitchButton;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, either directly or through inflate, and its references never change afterwards.
 */
public final class ActivityParcelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final MaterialButton btnContinueAddParcel;

  @NonNull
  public final AppCompatImageView btnReceiptAddress;

  @NonNull
  public final MaterialButton btnReviewDeli;

  @NonNull
  public final AppCompatImageView btnSenderAddress;

  @NonNull
  public final MaterialCardView cardDropNote;

  @NonNull
  public final MaterialCardView cardPickupNote;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatEditText edtReceiptAddress;

  @NonNull
  public final AppCompatEditText edtReceiptName;

  @NonNull
  public final AppCompatEditText edtReceiptPhNo;

  @NonNull
  public final AppCompatEditText edtReceiverNote;

  @NonNull
  public final AppCompatEditText edtSenderAddress;

  @NonNull
  public final AppCompatEditText edtSenderName;

  @NonNull
  public final AppCompatEditText edtSenderNote;

  @NonNull
  public final AppCompatEditText edtSenderPhNo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imvFromRegion;

  @NonNull
  public final AppCompatImageView imvToRegion;

  @NonNull
  public final LinearLayout llPeopleInfo;

  @NonNull
  public final AppCompatSpinner spCity;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final SwitchButton switchDropNote;

  @NonNull
  public final SwitchButton switchPickupNote;

  @NonNull
  public final ImageView tbSenderBack;

  @NonNull
  public final AppCompatTextView tvDropNote;

  @NonNull
  public final AppCompatTextView tvDropRegion;

  @NonNull
  public final AppCompatTextView tvPickUpRegion;

  @NonNull
  public final AppCompatTextView tvReceiverTextCounter;

  @NonNull
  public final AppCompatTextView tvSenderTextCounter;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Performs no checks of its own; it relies on bind having already confirmed that every argument
   * is non-null and that the root is a ConstraintLayout.
   */
  private ActivityParcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull MaterialButton btnContinueAddParcel,
      @NonNull AppCompatImageView btnReceiptAddress, @NonNull MaterialButton btnReviewDeli,
      @NonNull AppCompatImageView btnSenderAddress, @NonNull MaterialCardView cardDropNote,
      @NonNull MaterialCardView cardPickupNote, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatEditText edtReceiptAddress, @NonNull AppCompatEditText edtReceiptName,
      @NonNull AppCompatEditText edtReceiptPhNo, @NonNull AppCompatEditText edtReceiverNote,
      @NonNull AppCompatEditText edtSenderAddress, @NonNull AppCompatEditText edtSenderName,
      @NonNull AppCompatEditText edtSenderNote, @NonNull AppCompatEditText edtSenderPhNo,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imvFromRegion,
      @NonNull AppCompatImageView imvToRegion, @NonNull LinearLayout llPeopleInfo,
      @NonNull AppCompatSpinner spCity, @NonNull AppCompatSpinner spState,
      @NonNull SwitchButton switchDropNote, @NonNull SwitchButton switchPickupNote,
      @NonNull ImageView tbSenderBack, @NonNull AppCompatTextView tvDropNote,
      @NonNull AppCompatTextView tvDropRegion, @NonNull AppCompatTextView tvPickUpRegion,
      @NonNull AppCompatTextView tvReceiverTextCounter,
      @NonNull AppCompatTextView tvSenderTextCounter, @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnContinueAddParcel = btnContinueAddParcel;
    this.btnReceiptAddress = btnReceiptAddress;
    this.btnReviewDeli = btnReviewDeli;
    this.btnSenderAddress = btnSenderAddress;
    this.cardDropNote = cardDropNote;
    this.cardPickupNote = cardPickupNote;
    this.constraint = constraint;
    this.edtReceiptAddress = edtReceiptAddress;
    this.edtReceiptName = edtReceiptName;
    this.edtReceiptPhNo = edtReceiptPhNo;
    this.edtReceiverNote = edtReceiverNote;
    this.edtSenderAddress = edtSenderAddress;
    this.edtSenderName = edtSenderName;
    this.edtSenderNote = edtSenderNote;
    this.edtSenderPhNo = edtSenderPhNo;
    this.guideline = guideline;
    this.imvFromRegion = imvFromRegion;
    this.imvToRegion = imvToRegion;
    this.llPeopleInfo = llPeopleInfo;
    this.spCity = spCity;
    this.spState = spState;
    this.switchDropNote = switchDropNote;
    this.switchPickupNote = switchPickupNote;
    this.tbSenderBack = tbSenderBack;
    this.tvDropNote = tvDropNote;
    this.tvDropRegion = tvDropRegion;
    this.tvPickUpRegion = tvPickUpRegion;
    this.tvReceiverTextCounter = tvReceiverTextCounter;
    this.tvSenderTextCounter = tvSenderTextCounter;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, after its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout parameters
    // from, so the root's layout attributes are not turned into LayoutParams until the caller adds
    // it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the inflater uses parent only to
    // create suitable layout parameters and still returns the layout root rather than the parent.
    // The attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_parcel, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root, so a layout that lacks a required ID
    // fails here rather than later when a field is used.
    return bind(root);
  }

  /**
   * Accepts a view tree that has already been inflated, such as one from setContentView or an
   * adapter item. It returns a complete binding or throws; it never returns null and never returns
   * an instance with some fields unset.
   */
  @NonNull
  public static ActivityParcelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each step stores the ID in id
    // before searching, so after a break id still names the view that was not found. For example,
    // if btn_review_deli is absent, the first three lookups succeed, the fourth sets id to
    // R.id.btn_review_deli and breaks, and the lookups after it are never run.
    missingId: {
      id = R.id.appCompatTextView2;
      // The lookup yields null when no view with this ID exists under rootView, and that null is
      // the only signal tested. The declared type is assumed to match the view in the layout.
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnContinueAddParcel;
      MaterialButton btnContinueAddParcel = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAddParcel == null) {
        break missingId;
      }

      id = R.id.btnReceiptAddress;
      AppCompatImageView btnReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiptAddress == null) {
        break missingId;
      }

      id = R.id.btn_review_deli;
      MaterialButton btnReviewDeli = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDeli == null) {
        break missingId;
      }

      id = R.id.btnSenderAddress;
      AppCompatImageView btnSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSenderAddress == null) {
        break missingId;
      }

      id = R.id.card_drop_note;
      MaterialCardView cardDropNote = ViewBindings.findChildViewById(rootView, id);
      if (cardDropNote == null) {
        break missingId;
      }

      id = R.id.card_pickup_note;
      MaterialCardView cardPickupNote = ViewBindings.findChildViewById(rootView, id);
      if (cardPickupNote == null) {
        break missingId;
      }

      // This ID comes from the ConstraintLayout library's R class, not the app's own R. The layout
      // therefore has to use the ID name that library defines for this view to be found.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edtReceiptAddress;
      AppCompatEditText edtReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiptAddress == null) {
        break missingId;
      }

      id = R.id.edtReceiptName;
      AppCompatEditText edtReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiptName == null) {
        break missingId;
      }

      id = R.id.edtReceiptPhNo;
      AppCompatEditText edtReceiptPhNo = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiptPhNo == null) {
        break missingId;
      }

      id = R.id.edtReceiverNote;
      AppCompatEditText edtReceiverNote = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverNote == null) {
        break missingId;
      }

      id = R.id.edtSenderAddress;
      AppCompatEditText edtSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderAddress == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      AppCompatEditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.edtSenderNote;
      AppCompatEditText edtSenderNote = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderNote == null) {
        break missingId;
      }

      id = R.id.edtSenderPhNo;
      AppCompatEditText edtSenderPhNo = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderPhNo == null) {
        break missingId;
      }

      // A Guideline takes part in the ConstraintLayout hierarchy like any other child, so it is
      // looked up and required in the same way as visible views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imvFromRegion;
      AppCompatImageView imvFromRegion = ViewBindings.findChildViewById(rootView, id);
      if (imvFromRegion == null) {
        break missingId;
      }

      id = R.id.imvToRegion;
      AppCompatImageView imvToRegion = ViewBindings.findChildViewById(rootView, id);
      if (imvToRegion == null) {
        break missingId;
      }

      id = R.id.ll_people_info;
      LinearLayout llPeopleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleInfo == null) {
        break missingId;
      }

      id = R.id.sp_city;
      AppCompatSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_state;
      AppCompatSpinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      // SwitchButton is a third-party widget. Its lookup follows the same rule: it must appear
      // under this ID in the layout with this type.
      id = R.id.switch_drop_note;
      SwitchButton switchDropNote = ViewBindings.findChildViewById(rootView, id);
      if (switchDropNote == null) {
        break missingId;
      }

      id = R.id.switch_pickup_note;
      SwitchButton switchPickupNote = ViewBindings.findChildViewById(rootView, id);
      if (switchPickupNote == null) {
        break missingId;
      }

      id = R.id.tbSenderBack;
      ImageView tbSenderBack = ViewBindings.findChildViewById(rootView, id);
      if (tbSenderBack == null) {
        break missingId;
      }

      id = R.id.tv_drop_note;
      AppCompatTextView tvDropNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDropNote == null) {
        break missingId;
      }

      id = R.id.tvDropRegion;
      AppCompatTextView tvDropRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvDropRegion == null) {
        break missingId;
      }

      id = R.id.tvPickUpRegion;
      AppCompatTextView tvPickUpRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpRegion == null) {
        break missingId;
      }

      id = R.id.tv_receiver_text_counter;
      AppCompatTextView tvReceiverTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTextCounter == null) {
        break missingId;
      }

      id = R.id.tv_sender_text_counter;
      AppCompatTextView tvSenderTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderTextCounter == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root itself to be a
      // ConstraintLayout; any other root fails with a ClassCastException rather than the
      // missing-ID message below.
      return new ActivityParcelBinding((ConstraintLayout) rootView, appCompatTextView2,
          btnContinueAddParcel, btnReceiptAddress, btnReviewDeli, btnSenderAddress, cardDropNote,
          cardPickupNote, constraint, edtReceiptAddress, edtReceiptName, edtReceiptPhNo,
          edtReceiverNote, edtSenderAddress, edtSenderName, edtSenderNote, edtSenderPhNo, guideline,
          imvFromRegion, imvToRegion, llPeopleInfo, spCity, spState, switchDropNote,
          switchPickupNote, tbSenderBack, tvDropNote, tvDropRegion, tvPickUpRegion,
          tvReceiverTextCounter, tvSenderTextCounter, tvTitleLb);
    }
    // Runs only after a break, with id holding the first missing ID. getResourceName gives the
    // full package:type/entry form, for example a name ending in id/sp_city, which makes the
    // failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the NonNull contract on bind and
    // on every inflate overload that calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
