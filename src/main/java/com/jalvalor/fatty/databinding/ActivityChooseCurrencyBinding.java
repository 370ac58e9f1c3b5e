/*
 * Gives typed access to the eight required views of the activity_choose_currency layout, whose
 * root is a ConstraintLayout. inflate creates the layout and hands its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks the views up in a fixed order and either
 * returns a fully populated, unchangeable binding or throws NullPointerException naming the first
 * id it could not find.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class ActivityChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final MaterialCardView cardSpinner;

  /**
   * A separate field from the private rootView, even though both are ConstraintLayout; bind finds
   * this one by its own id below the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A Guideline is bound like any other view, so the layout must contain one with this id or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final AppCompatTextView tvChooseLanguage;

  /**
   * Reachable only through bind, so a binding can never hold views that were not checked.
   */
  private ActivityChooseCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cardLogo,
      @NonNull MaterialCardView cardSpinner, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guideline, @NonNull ImageView imvBack, @NonNull RecyclerView rvCurrency,
      @NonNull AppCompatTextView tvChooseLanguage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardLogo = cardLogo;
    this.cardSpinner = cardSpinner;
    this.constraint = constraint;
    this.guideline = guideline;
    this.imvBack = imvBack;
    this.rvCurrency = rvCurrency;
    this.tvChooseLanguage = tvChooseLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below so the root
    // is added once.
    View root = inflater.inflate(R.layout.activity_choose_currency, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views are detected here, after any attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      // Checks run in field order, so if both btnConfirm and rvCurrency are missing, the exception
      // names btnConfirm.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rvCurrency;
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_choose_language;
      AppCompatTextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last; a root of another type throws ClassCastException
      // at this point.
      return new ActivityChooseCurrencyBinding((ConstraintLayout) rootView, btnConfirm, cardLogo,
          cardSpinner, constraint, guideline, imvBack, rvCurrency, tvChooseLanguage);
    }
    // For example, a missing guideline yields "Missing required view with ID:
    // com.jalvalor.fatty:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
