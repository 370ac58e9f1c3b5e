/*
 * Binds the views of the fragment_food_add_on_bottom_sheet layout, whose root is a LinearLayout,
 * to final typed fields. inflate creates the layout, attaches it to a parent if asked, and passes
 * the root to bind. bind uses the root itself for one field and looks up ten children by id in
 * declaration order. It builds the binding only when all are found and otherwise throws for the
 * first missing id. The binding keeps no state beyond these references.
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

public final class FragmentFoodAddOnBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root here directly, because the child search it
   * uses for the other fields never matches the root.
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
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private FragmentFoodAddOnBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOnsBottomSheet, @NonNull AppCompatEditText edtFoodNote,
      @NonNull LinearLayout foodQty, @NonNull Guideline guideline2,
      @NonNull LinearLayout llAddExtraItem, @NonNull AppCompatImageView qtyMinus,
      @NonNull AppCompatImageView qtyPlus, @NonNull RecyclerView rvFoodAddOn,
      @NonNull AppCompatTextView tvAddNote, @NonNull AppCompatTextView tvQty,
      @NonNull AppCompatTextView tvSubItemTotal, @NonNull View viewOne) {
    this.rootView = rootView;
    this.addOnsBottomSheet = addOnsBottomSheet;
    this.edtFoodNote = edtFoodNote;
    this.foodQty = foodQty;
    this.guideline2 = guideline2;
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
  public static FragmentFoodAddOnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodAddOnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. attachToParent true
    // with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_food_add_on_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodAddOnBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break out of this block leaves id set to the view
    // that was not found.
    missingId: {
      // The cast throws ClassCastException when the given root is not a LinearLayout, before any
      // child is checked.
      LinearLayout addOnsBottomSheet = (LinearLayout) rootView;

      id = R.id.edt_food_note;
      // findChildViewById returns its result typed to the variable's class, so a view with this id
      // but a different class fails with ClassCastException here.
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

      // Reached only when all ten lookups returned views, so each field of the new binding is
      // non-null.
      return new FragmentFoodAddOnBottomSheetBinding((LinearLayout) rootView, addOnsBottomSheet,
          edtFoodNote, foodQty, guideline2, llAddExtraItem, qtyMinus, qtyPlus, rvFoodAddOn,
          tvAddNote, tvQty, tvSubItemTotal, viewOne);
    }
    // Only a break reaches here. The message holds the full resource name, e.g.
    // com.jalvalor.fatty:id/edt_food_note.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws, so the message is always built from a real
    // name and never from null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
