/*
 * Holds direct references to the views of the fragment_account layout, so callers need no
 * findViewById calls of their own. Instances are created only through the static methods. Either
 * inflate overload builds the view tree from the layout and hands its root to bind. bind looks up
 * twenty-three child views by id in a fixed order and only then calls the private constructor. If
 * any lookup returns null, bind throws instead of returning, so every field of an existing binding
 * is set.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * which layout this class binds.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAboutApp;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final LinearLayout btnHelpCenter;

  @NonNull
  public final LinearLayout btnTutorial;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout conProfile;

  @NonNull
  public final ConstraintLayout constraintAccount;

  @NonNull
  public final CircleImageView imvAccProfile;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llManageAddress;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTermConditions;

  @NonNull
  public final AppCompatTextView tvAccName;

  @NonNull
  public final AppCompatTextView tvAccPhNo;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvStatusRound;

  @NonNull
  public final AppCompatTextView tvUserStatus;

  @NonNull
  public final AppCompatTextView tvUserStatusDesc;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAboutApp, @NonNull AppCompatTextView btnEdit,
      @NonNull LinearLayout btnHelpCenter, @NonNull LinearLayout btnTutorial,
      @NonNull ConstraintLayout conBg, @NonNull ConstraintLayout conProfile,
      @NonNull ConstraintLayout constraintAccount, @NonNull CircleImageView imvAccProfile,
      @NonNull LinearLayout llCurrency, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llManageAddress, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTermConditions, @NonNull AppCompatTextView tvAccName,
      @NonNull AppCompatTextView tvAccPhNo, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvStatusRound, @NonNull AppCompatTextView tvUserStatus,
      @NonNull AppCompatTextView tvUserStatusDesc) {
    this.rootView = rootView;
    this.btnAboutApp = btnAboutApp;
    this.btnEdit = btnEdit;
    this.btnHelpCenter = btnHelpCenter;
    this.btnTutorial = btnTutorial;
    this.conBg = conBg;
    this.conProfile = conProfile;
    this.constraintAccount = constraintAccount;
    this.imvAccProfile = imvAccProfile;
    this.llCurrency = llCurrency;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llLogout = llLogout;
    this.llManageAddress = llManageAddress;
    this.llPrivacy = llPrivacy;
    this.llProfile = llProfile;
    this.llSetting = llSetting;
    this.llTermConditions = llTermConditions;
    this.tvAccName = tvAccName;
    this.tvAccPhNo = tvAccPhNo;
    this.tvAccountTitle = tvAccountTitle;
    this.tvStatusRound = tvStatusRound;
    this.tvUserStatus = tvUserStatus;
    this.tvUserStatusDesc = tvUserStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was handed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the inflater build layout params for the root, and attaching by hand below means
    // bind always receives the layout's own root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below and stop at the first null, so if both ll_help and ll_logout
    // are absent, only ll_help is reported.
    missingId: {
      id = R.id.btnAboutApp;
      // findChildViewById searches the views below rootView, not rootView itself. Because the
      // method is generic, each result is cast to the declared local type on assignment, so a view
      // of another class under this id throws ClassCastException rather than breaking out of the
      // block.
      LinearLayout btnAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutApp == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      LinearLayout btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      LinearLayout btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.con_profile;
      ConstraintLayout conProfile = ViewBindings.findChildViewById(rootView, id);
      if (conProfile == null) {
        break missingId;
      }

      id = R.id.constraint_account;
      ConstraintLayout constraintAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccount == null) {
        break missingId;
      }

      id = R.id.imv_acc_profile;
      CircleImageView imvAccProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvAccProfile == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_manage_address;
      LinearLayout llManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManageAddress == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_term_conditions;
      LinearLayout llTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermConditions == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      AppCompatTextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_ph_no;
      AppCompatTextView tvAccPhNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccPhNo == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_round;
      AppCompatTextView tvStatusRound = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRound == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      AppCompatTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_status_desc;
      AppCompatTextView tvUserStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatusDesc == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups. A root of
      // another class therefore throws ClassCastException even when every child was found.
      return new FragmentAccountBinding((ConstraintLayout) rootView, btnAboutApp, btnEdit,
          btnHelpCenter, btnTutorial, conBg, conProfile, constraintAccount, imvAccProfile,
          llCurrency, llHelp, llLanguage, llLogout, llManageAddress, llPrivacy, llProfile, llSetting,
          llTermConditions, tvAccName, tvAccPhNo, tvAccountTitle, tvStatusRound, tvUserStatus,
          tvUserStatusDesc);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so a missing
    // logout row reads "Missing required view with ID: <package>:id/ll_logout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds one of the constants above. The failure
    // surfaces as a NullPointerException, not as an inflation or resource exception, which matters
    // to callers catching by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
