/*
 * Binds the filter bottom-sheet layout to typed fields. inflate creates the tree and passes its
 * root to bind, which takes the root itself by cast and then looks up eight descendants by ID in a
 * fixed order. The first lookup that returns null stops the search, and a NullPointerException
 * names that resource; otherwise the private constructor stores every reference.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jalvalor.fatty.R;

/**
 * @noinspection ALL
 */
public final class FilterBottomsheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, assigned by cast in bind rather than found by ID.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final LinearLayout linearChip;

    @NonNull
    public final ProgressBar progressCategoryList;

    @NonNull
    public final AppCompatTextView tvDish;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    private FilterBottomsheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheet,
            @NonNull MaterialButton btnApply,
            @NonNull ImageView btnClose,
            @NonNull ChipGroup chipGroup,
            @NonNull ConstraintLayout constraint,
            @NonNull LinearLayout linearChip,
            @NonNull ProgressBar progressCategoryList,
            @NonNull AppCompatTextView tvDish,
            @NonNull AppCompatTextView tvTitleLb
    ) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.chipGroup = chipGroup;
        this.constraint = constraint;
        this.linearChip = linearChip;
        this.progressCategoryList = progressCategoryList;
        this.tvDish = tvDish;
        this.tvTitleLb = tvTitleLb;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // Inflates without attaching, so the call returns the layout's root rather than parent,
        // which bind needs. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.filter_bottomsheet, parent, false);
        // parent must be non-null when attach is true; otherwise addView throws a
        // NullPointerException.
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBottomsheetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw after an early break names the view that was
        // missing.
        int id;

        // findChildViewById skips the root itself, so the sheet container is taken by cast. A root
        // of another type throws ClassCastException before any lookup runs.
        ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

        // Any null result breaks out here to the throw; only a full set of eight views reaches the
        // return inside.
        missingId:
        {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            // Looked up by the ID from the ConstraintLayout library's R class, not the app's own
            // R.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.linearChip;
            LinearLayout linearChip = ViewBindings.findChildViewById(rootView, id);
            if (linearChip == null) {
                break missingId;
            }

            id = R.id.progress_category_list;
            ProgressBar progressCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (progressCategoryList == null) {
                break missingId;
            }

            id = R.id.tv_dish;
            AppCompatTextView tvDish = ViewBindings.findChildViewById(rootView, id);
            if (tvDish == null) {
                break missingId;
            }

            id = R.id.tvTitleLb;
            AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as bottomSheet, so both fields refer to
            // one ConstraintLayout.
            return new FilterBottomsheetBinding(
                    (ConstraintLayout) rootView,
                    bottomSheet,
                    btnApply,
                    btnClose,
                    chipGroup,
                    constraint,
                    linearChip,
                    progressCategoryList,
                    tvDish,
                    tvTitleLb
            );
        }
        // id still holds the value from the failed step. For example, if btnApply through
        // progress_category_list were found but tv_dish is missing, the message names tv_dish.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

}
