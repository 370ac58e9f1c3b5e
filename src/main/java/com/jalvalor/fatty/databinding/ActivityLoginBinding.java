/*
 * Holds typed references to the twenty-three descendant views of the login layout, covering a
 * phone-number entry area and a code-verification area that are both present in the same tree.
 * inflate inflates activity_login and passes the root to bind, and bind is the shared path for
 * both overloads and for existing views. bind resolves each id in a fixed order with
 * findChildViewById and throws on the first miss, so a returned instance never has a null field.
 * The root must be a ConstraintLayout, and the otpView field depends on the OtpTextView class from
 * the in.aabhasjindal.otptextview library.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvalor.fatty.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; getRoot returns it and performs no
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnVerifyPhNo;

  @NonNull
  public final MaterialCardView cardPhno;

  @NonNull
  public final MaterialCheckBox cbAcceptPolicy;

  /**
   * conVerifyOtp and conVerityPhoneNo are two separate ConstraintLayouts below the root, and the
   * binding holds both at once. It sets no visibility on either, so any switching between the two
   * areas happens in the caller.
   */
  @NonNull
  public final ConstraintLayout conVerifyOtp;

  @NonNull
  public final ConstraintLayout conVerityPhoneNo;

  /**
   * Typed as AppCompatEditText, so the layout entry with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText edtPhoneNo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivVerifyPhone;

  /**
   * The layout and this field both need the library's OtpTextView class; a view with this id but
   * another class fails the cast in bind.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvPhNoHint;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvSkipLogin;

  @NonNull
  public final AppCompatTextView tvSmsCode;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  @NonNull
  public final AppCompatTextView tvVerifyCodeDesc;

  @NonNull
  public final AppCompatTextView tvVerifyPhone;

  @NonNull
  public final AppCompatTextView tvVerifyPhoneDesc;

  /**
   * Only bind calls this constructor, after every argument has passed its null check; the
   * constructor stores the references as given and validates nothing.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnVerifyPhNo,
      @NonNull MaterialCardView cardPhno, @NonNull MaterialCheckBox cbAcceptPolicy,
      @NonNull ConstraintLayout conVerifyOtp, @NonNull ConstraintLayout conVerityPhoneNo,
      @NonNull AppCompatEditText edtPhoneNo, @NonNull Guideline guideline,
      @NonNull ImageView imvBack, @NonNull AppCompatImageView ivLogin,
      @NonNull AppCompatImageView ivVerifyPhone, @NonNull OtpTextView otpView,
      @NonNull ScrollView scrollview, @NonNull AppCompatTextView tvPhNoHint,
      @NonNull AppCompatTextView tvPhoneNo, @NonNull AppCompatTextView tvResendCode,
      @NonNull AppCompatTextView tvSkipLogin, @NonNull AppCompatTextView tvSmsCode,
      @NonNull AppCompatTextView tvTermsCondition, @NonNull AppCompatTextView tvVerifyCode,
      @NonNull AppCompatTextView tvVerifyCodeDesc, @NonNull AppCompatTextView tvVerifyPhone,
      @NonNull AppCompatTextView tvVerifyPhoneDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnVerifyPhNo = btnVerifyPhNo;
    this.cardPhno = cardPhno;
    this.cbAcceptPolicy = cbAcceptPolicy;
    this.conVerifyOtp = conVerifyOtp;
    this.conVerityPhoneNo = conVerityPhoneNo;
    this.edtPhoneNo = edtPhoneNo;
    this.guideline = guideline;
    this.imvBack = imvBack;
    this.ivLogin = ivLogin;
    this.ivVerifyPhone = ivVerifyPhone;
    this.otpView = otpView;
    this.scrollview = scrollview;
    this.tvPhNoHint = tvPhNoHint;
    this.tvPhoneNo = tvPhoneNo;
    this.tvResendCode = tvResendCode;
    this.tvSkipLogin = tvSkipLogin;
    this.tvSmsCode = tvSmsCode;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeDesc = tvVerifyCodeDesc;
    this.tvVerifyPhone = tvVerifyPhone;
    this.tvVerifyPhoneDesc = tvVerifyPhoneDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is left detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the root view itself; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if an id is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // Each lookup searches below rootView, not rootView itself, and the result is cast to the
      // declared type, so a wrong class with this id throws ClassCastException rather than the
      // missing-view error.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_verify_ph_no;
      MaterialButton btnVerifyPhNo = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPhNo == null) {
        break missingId;
      }

      id = R.id.card_phno;
      MaterialCardView cardPhno = ViewBindings.findChildViewById(rootView, id);
      if (cardPhno == null) {
        break missingId;
      }

      id = R.id.cb_accept_policy;
      MaterialCheckBox cbAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.con_verify_otp;
      ConstraintLayout conVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (conVerifyOtp == null) {
        break missingId;
      }

      id = R.id.con_verity_phone_no;
      ConstraintLayout conVerityPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (conVerityPhoneNo == null) {
        break missingId;
      }

      id = R.id.edt_phone_no;
      AppCompatEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.iv_login;
      AppCompatImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_verify_phone;
      AppCompatImageView ivVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyPhone == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_ph_no_hint;
      AppCompatTextView tvPhNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhNoHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      AppCompatTextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_skip_login;
      AppCompatTextView tvSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLogin == null) {
        break missingId;
      }

      // The lookup order decides which error is reported. If both tv_sms_code and
      // tv_terms_condition are missing, only tv_sms_code is named, because it is checked first and
      // the block is left at once.
      id = R.id.tv_sms_code;
      AppCompatTextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      AppCompatTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      AppCompatTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_desc;
      AppCompatTextView tvVerifyCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      AppCompatTextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone_desc;
      AppCompatTextView tvVerifyPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhoneDesc == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return non-null; the cast throws
      // ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnContinue, btnVerifyPhNo,
          cardPhno, cbAcceptPolicy, conVerifyOtp, conVerityPhoneNo, edtPhoneNo, guideline, imvBack,
          ivLogin, ivVerifyPhone, otpView, scrollview, tvPhNoHint, tvPhoneNo, tvResendCode,
          tvSkipLogin, tvSmsCode, tvTermsCondition, tvVerifyCode, tvVerifyCodeDesc, tvVerifyPhone,
          tvVerifyPhoneDesc);
    }
    // id holds the last id tried, which is the missing one; getResourceName gives it as
    // package:id/entry, so a missing otp_view yields a name ending in id/otp_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads declare it, and callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
