/*
 * Wraps the fragment_food_adds_on_bottomsheet layout, which has a LinearLayout root, in a binding
 * with one final field per required view. Callers either inflate, which builds the tree and hands
 * its root to bind, or bind an existing tree directly. bind casts the root for one field and looks
 * up eleven children by id in a fixed order, including the imv_close view. The constructor runs
 * only after every lookup succeeds, and the first missing id ends binding with a
 * NullPointerException.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class FragmentFoodAddsOnBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root object itself, the same reference as rootView, since bind assigns it from the
   * root instead of searching for it.
   */
  @NonNull
  public final LinearLayout addOnsBottomSheet;

  @NonNull
  public final AppCompatEditText edtFoodNote;

  @NonNull
  public final LinearLayout foodQty;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout llAddExtraItem;

  @NonNull
  public final AppCompatImageView qtyMinus;

  @NonNull
  public final AppCompatImageView qtyPlus;

  @NonNull
  public final RecyclerView rvFoodAddOn;

  @NonNull
  public final AppCompatTextView tvAddNote;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final AppCompatTextView tvSubItemTotal;

  @NonNull
  public final View viewOne;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private FragmentFoodAddsOnBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOnsBottomSheet, @NonNull AppCompatEditText edtFoodNote,
      @NonNull LinearLayout foodQty, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imvClose, @NonNull LinearLayout llAddExtraItem,
      @NonNull AppCompatImageView qtyMinus, @NonNull AppCompatImageView qtyPlus,
      @NonNull RecyclerView rvFoodAddOn, @NonNull AppCompatTextView tvAddNote,
      @NonNull AppCompatTextView tvQty, @NonNull AppCompatTextView tvSubItemTotal,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.addOnsBottomSheet = addOnsBottomSheet;
    this.edtFoodNote = edtFoodNote;
    this.foodQty = foodQty;
    this.guideline2 = guideline2;
    this.imvClose = imvClose;
    this.llAddExtraItem = llAddExtraItem;
    this.qtyMinus = qtyMinus;
    this.qtyPlus = qtyPlus;
    this.rvFoodAddOn = rvFoodAddOn;
    this.tvAddNote = tvAddNote;
    this.tvQty = tvQty;
    this.tvSubItemTotal = tvSubItemTotal;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodAddsOnBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodAddsOnBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets addView below do the attaching. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_food_adds_on_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodAddsOnBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block past the return. Because id is set
    // before each lookup, it then names the view that was missing.
    missingId: {
      // The root is cast, not searched for, so a root of another class throws ClassCastException
      // before the child lookups.
      LinearLayout addOnsBottomSheet = (LinearLayout) rootView;

      id = R.id.edt_food_note;
      AppCompatEditText edtFoodNote = ViewBindings.findChildViewById(rootView, id);
      if (edtFoodNote == null) {
        break missingId;
      }

      id = R.id.foodQty;
      LinearLayout foodQty = ViewBindings.findChildViewById(rootView, id);
      if (foodQty == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Checked fifth, after guideline2: if both are missing, the error names guideline2.
      id = R.id.imv_close;
      // The lookup result is cast to AppCompatImageView, so a view with this id but another class
      // throws ClassCastException rather than breaking.
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.ll_addExtraItem;
      LinearLayout llAddExtraItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddExtraItem == null) {
        break missingId;
      }

      id = R.id.qty_minus;
      AppCompatImageView qtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (qtyMinus == null) {
        break missingId;
      }

      id = R.id.qty_plus;
      AppCompatImageView qtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (qtyPlus == null) {
        break missingId;
      }

      id = R.id.rv_food_add_on;
      RecyclerView rvFoodAddOn = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodAddOn == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_total;
      AppCompatTextView tvSubItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItemTotal == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor gets only non-null views; the root is cast
      // again for the rootView field.
      return new FragmentFoodAddsOnBottomsheetBinding((LinearLayout) rootView, addOnsBottomSheet,
          edtFoodNote, foodQty, guideline2, imvClose, llAddExtraItem, qtyMinus, qtyPlus,
          rvFoodAddOn, tvAddNote, tvQty, tvSubItemTotal, viewOne);
    }
    // Turns the numeric id into its full resource name for the error, for example
    // com.jalvalor.fatty:id/imv_close when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Same exception type and prefix as any other missing view, so only the resource name in the
    // message tells which lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
