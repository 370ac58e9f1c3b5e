/*
 * Wraps an inflated language-selection layout and exposes its fifteen descendant views as typed,
 * non-null fields. Both inflate overloads inflate activity_language and pass the resulting root to
 * bind, which callers can also use directly on a view they already hold. bind looks up each
 * required id below the root in a fixed order and stops at the first one it cannot find, so a
 * binding object exists only when every field is filled. The root must itself be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final MaterialCardView cardSpinner;

  /**
   * A descendant found by R.id.constraint, so it is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The guidelines are looked up like every other child, so removing either one from the layout
   * makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatRadioButton radioCn;

  @NonNull
  public final AppCompatRadioButton radioEng;

  @NonNull
  public final AppCompatRadioButton radioMm;

  @NonNull
  public final AppCompatSpinner spLanguage;

  @NonNull
  public final AppCompatTextView tvChooseLanguage;

  @NonNull
  public final AppCompatTextView tvCn;

  @NonNull
  public final AppCompatTextView tvEng;

  @NonNull
  public final AppCompatTextView tvMm;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull MaterialCardView cardLogo,
      @NonNull MaterialCardView cardSpinner, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guideline, @NonNull Guideline guidelineOne, @NonNull ImageView imvBack,
      @NonNull AppCompatRadioButton radioCn, @NonNull AppCompatRadioButton radioEng,
      @NonNull AppCompatRadioButton radioMm, @NonNull AppCompatSpinner spLanguage,
      @NonNull AppCompatTextView tvChooseLanguage, @NonNull AppCompatTextView tvCn,
      @NonNull AppCompatTextView tvEng, @NonNull AppCompatTextView tvMm) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.cardLogo = cardLogo;
    this.cardSpinner = cardSpinner;
    this.constraint = constraint;
    this.guideline = guideline;
    this.guidelineOne = guidelineOne;
    this.imvBack = imvBack;
    this.radioCn = radioCn;
    this.radioEng = radioEng;
    this.radioMm = radioMm;
    this.spLanguage = spLanguage;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvCn = tvCn;
    this.tvEng = tvEng;
    this.tvMm = tvMm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false so the call returns the root itself, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the assigned type, so a view that has this id but a
      // different class throws ClassCastException here instead of the missing-view error.
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.card_logo;
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_spinner;
      MaterialCardView cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.radio_cn;
      AppCompatRadioButton radioCn = ViewBindings.findChildViewById(rootView, id);
      if (radioCn == null) {
        break missingId;
      }

      id = R.id.radio_eng;
      AppCompatRadioButton radioEng = ViewBindings.findChildViewById(rootView, id);
      if (radioEng == null) {
        break missingId;
      }

      id = R.id.radio_mm;
      AppCompatRadioButton radioMm = ViewBindings.findChildViewById(rootView, id);
      if (radioMm == null) {
        break missingId;
      }

      id = R.id.sp_language;
      AppCompatSpinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.tv_choose_language;
      AppCompatTextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tv_cn;
      AppCompatTextView tvCn = ViewBindings.findChildViewById(rootView, id);
      if (tvCn == null) {
        break missingId;
      }

      id = R.id.tv_eng;
      AppCompatTextView tvEng = ViewBindings.findChildViewById(rootView, id);
      if (tvEng == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      AppCompatTextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnGetStarted, cardLogo,
          cardSpinner, constraint, guideline, guidelineOne, imvBack, radioCn, radioEng, radioMm,
          spLanguage, tvChooseLanguage, tvCn, tvEng, tvMm);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the form
    // package:id/entry. For example, if only tv_eng is absent, the name ends in id/tv_eng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
