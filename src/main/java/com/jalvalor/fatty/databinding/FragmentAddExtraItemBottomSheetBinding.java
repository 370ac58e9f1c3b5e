/*
 * Binds the fragment_add_extra_item_bottom_sheet layout to typed fields for its seventeen views.
 * Either inflate overload creates the view tree and passes its root to bind. bind takes the root
 * itself as addOnsBottomSheet and finds the other sixteen views by id, stopping at the first one
 * that is absent. Only when all are present does it call the private constructor, so every public
 * field of a returned binding is non-null; otherwise bind throws NullPointerException naming the
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class FragmentAddExtraItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here instead of searching
   * for it, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout addOnsBottomSheet;

  @NonNull
  public final AppCompatEditText edtFoodNote;

  @NonNull
  public final LinearLayout foodQty;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearRequired;

  @NonNull
  public final LinearLayout llAddExtraItem;

  @NonNull
  public final AppCompatImageView qtyMinus;

  @NonNull
  public final AppCompatImageView qtyPlus;

  @NonNull
  public final RecyclerView rvNonRequire;

  @NonNull
  public final RecyclerView rvRequired;

  @NonNull
  public final AppCompatTextView tvAddNote;

  @NonNull
  public final AppCompatTextView tvAddOns;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final AppCompatTextView tvRequireTitle;

  @NonNull
  public final AppCompatTextView tvSubItemTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class under view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentAddExtraItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addOnsBottomSheet, @NonNull AppCompatEditText edtFoodNote,
      @NonNull LinearLayout foodQty, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearRequired, @NonNull LinearLayout llAddExtraItem,
      @NonNull AppCompatImageView qtyMinus, @NonNull AppCompatImageView qtyPlus,
      @NonNull RecyclerView rvNonRequire, @NonNull RecyclerView rvRequired,
      @NonNull AppCompatTextView tvAddNote, @NonNull AppCompatTextView tvAddOns,
      @NonNull AppCompatTextView tvQty, @NonNull AppCompatTextView tvRequireTitle,
      @NonNull AppCompatTextView tvSubItemTotal, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.addOnsBottomSheet = addOnsBottomSheet;
    this.edtFoodNote = edtFoodNote;
    this.foodQty = foodQty;
    this.linear = linear;
    this.linearRequired = linearRequired;
    this.llAddExtraItem = llAddExtraItem;
    this.qtyMinus = qtyMinus;
    this.qtyPlus = qtyPlus;
    this.rvNonRequire = rvNonRequire;
    this.rvRequired = rvRequired;
    this.tvAddNote = tvAddNote;
    this.tvAddOns = tvAddOns;
    this.tvQty = tvQty;
    this.tvRequireTitle = tvRequireTitle;
    this.tvSubItemTotal = tvSubItemTotal;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExtraItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params; the caller is responsible for
    // placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExtraItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout's root rather than the
    // parent; the parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_extra_item_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExtraItemBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below the view it is given. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException immediately.
      ConstraintLayout addOnsBottomSheet = (ConstraintLayout) rootView;

      id = R.id.edtFoodNote;
      AppCompatEditText edtFoodNote = ViewBindings.findChildViewById(rootView, id);
      if (edtFoodNote == null) {
        break missingId;
      }

      id = R.id.foodQty;
      LinearLayout foodQty = ViewBindings.findChildViewById(rootView, id);
      if (foodQty == null) {
        break missingId;
      }

      // This id constant comes from the shimmer library's R class, not the app's. The lookup
      // compares this integer against the ids in the inflated layout, and on a miss the reported
      // name is resolved from the same integer.
      id = com.facebook.shimmer.R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_required;
      LinearLayout linearRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearRequired == null) {
        break missingId;
      }

      id = R.id.llAddExtraItem;
      LinearLayout llAddExtraItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddExtraItem == null) {
        break missingId;
      }

      id = R.id.qtyMinus;
      AppCompatImageView qtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (qtyMinus == null) {
        break missingId;
      }

      id = R.id.qtyPlus;
      AppCompatImageView qtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (qtyPlus == null) {
        break missingId;
      }

      id = R.id.rv_non_require;
      RecyclerView rvNonRequire = ViewBindings.findChildViewById(rootView, id);
      if (rvNonRequire == null) {
        break missingId;
      }

      id = R.id.rv_required;
      RecyclerView rvRequired = ViewBindings.findChildViewById(rootView, id);
      if (rvRequired == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_add_ons;
      AppCompatTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_require_title;
      AppCompatTextView tvRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_total;
      AppCompatTextView tvSubItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItemTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held as addOnsBottomSheet, so
      // the private root and that public field point to one view.
      return new FragmentAddExtraItemBottomSheetBinding((ConstraintLayout) rootView,
          addOnsBottomSheet, edtFoodNote, foodQty, linear, linearRequired, llAddExtraItem, qtyMinus,
          qtyPlus, rvNonRequire, rvRequired, tvAddNote, tvAddOns, tvQty, tvRequireTitle,
          tvSubItemTotal, tvTitle, viewOne);
    }
    // id still holds the constant set just before the failing break. For example, if qtyPlus is
    // absent, id is R.id.qtyPlus and the message ends in its full resource name; later ids such as
    // rv_non_require are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
