/*
 * Binds the address bottom-sheet layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind takes the root itself by cast, then looks up sixteen
 * descendants by ID and hands all of them to the private constructor. Lookups run in a fixed
 * order; the first null result stops the search, and a NullPointerException names the missing
 * resource. The binding only stores view references, so each inflated tree gets its own instance.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

/**
 * @noinspection ALL
 */
public final class CustomerAddCurrentAddressBottomsheetBinding implements ViewBinding {

    /**
     * Holds the same object as addCurrentAddressBottomSheet; this copy is private and reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout addCurrentAddressBottomSheet;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final ConstraintLayout btnHome;

    @NonNull
    public final ConstraintLayout btnOther;

    @NonNull
    public final ConstraintLayout btnWork;

    /**
     * Typed as AppCompatTextView, unlike edtBuilding and edtPhone, so only TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final AppCompatTextView edtAddress;

    @NonNull
    public final AppCompatEditText edtBuilding;

    @NonNull
    public final AppCompatEditText edtPhone;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvBuilding;

    @NonNull
    public final AppCompatTextView tvDeliLocation;

    @NonNull
    public final AppCompatTextView tvHome;

    @NonNull
    public final AppCompatTextView tvOther;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvWork;

    @NonNull
    public final View view;

    /**
     * Called only from bind. It receives the root twice, as rootView and as
     * addCurrentAddressBottomSheet, followed by the sixteen looked-up views in this parameter
     * order.
     */
    private CustomerAddCurrentAddressBottomsheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addCurrentAddressBottomSheet,
            @NonNull AppCompatButton btnConfirm,
            @NonNull ConstraintLayout btnHome,
            @NonNull ConstraintLayout btnOther,
            @NonNull ConstraintLayout btnWork,
            @NonNull AppCompatTextView edtAddress,
            @NonNull AppCompatEditText edtBuilding,
            @NonNull AppCompatEditText edtPhone,
            @NonNull LinearLayout llType,
            @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvBuilding,
            @NonNull AppCompatTextView tvDeliLocation,
            @NonNull AppCompatTextView tvHome,
            @NonNull AppCompatTextView tvOther,
            @NonNull AppCompatTextView tvPhone,
            @NonNull AppCompatTextView tvWork,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.addCurrentAddressBottomSheet = addCurrentAddressBottomSheet;
        this.btnConfirm = btnConfirm;
        this.btnHome = btnHome;
        this.btnOther = btnOther;
        this.btnWork = btnWork;
        this.edtAddress = edtAddress;
        this.edtBuilding = edtBuilding;
        this.edtPhone = edtPhone;
        this.llType = llType;
        this.tvAddress = tvAddress;
        this.tvBuilding = tvBuilding;
        this.tvDeliLocation = tvDeliLocation;
        this.tvHome = tvHome;
        this.tvOther = tvOther;
        this.tvPhone = tvPhone;
        this.tvWork = tvWork;
        this.view = view;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of CustomerAddCurrentAddressBottomsheetBinding.
     */
    @NonNull
    public static CustomerAddCurrentAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attach, so the caller gets a
        // detached tree to add wherever it needs.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout for this binding and attach it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent view to attach the layout to.
     * @param attach   True to attach the layout to the parent.
     * @return A new instance of CustomerAddCurrentAddressBottomsheetBinding.
     */
    @NonNull
    public static CustomerAddCurrentAddressBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // Inflates without attaching, so the call returns the layout's root instead of parent, and
        // bind needs that root. A non-null parent still supplies layout parameters, and attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.customer_add_current_address_bottomsheet, parent, false);
        // Precondition: parent must be non-null when attach is true; otherwise addView throws a
        // NullPointerException.
        if (attach) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws with root already inside parent.
        return bind(root);
    }

    /**
     * Bind a root view to this binding.
     *
     * @param rootView The root view from the layout inflater.
     * @return A new instance of CustomerAddCurrentAddressBottomsheetBinding.
     */
    @NonNull
    public static CustomerAddCurrentAddressBottomsheetBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after an early break it holds the ID of the view that was
        // not found, for the message below.
        int id;

        // ViewBindings.findChildViewById searches only the root's descendants and never matches
        // the root itself, so the sheet container is taken by cast instead. A root that is not a
        // ConstraintLayout throws ClassCastException before any lookup runs.
        ConstraintLayout addCurrentAddressBottomSheet = (ConstraintLayout) rootView;

        // A labeled block with one exit for failure: every null check breaks out to the throw, and
        // only a complete set of sixteen views reaches the return inside.
        missingId:
        {
            // The order here decides which ID is reported when several are missing. For example,
            // if btnConfirm exists but btnHome and tv_work are both absent, the break happens at
            // btnHome and the message names btnHome.
            id = R.id.btnConfirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnHome;
            ConstraintLayout btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnOther;
            ConstraintLayout btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }

            id = R.id.btnWork;
            ConstraintLayout btnWork = ViewBindings.findChildViewById(rootView, id);
            if (btnWork == null) {
                break missingId;
            }

            // findChildViewById returns a generic type that is cast on assignment. A view of an
            // unrelated type under this ID therefore throws ClassCastException here instead of
            // producing null; the same holds for every lookup.
            id = R.id.edt_address;
            AppCompatTextView edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edt_building;
            AppCompatEditText edtBuilding = ViewBindings.findChildViewById(rootView, id);
            if (edtBuilding == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_building;
            AppCompatTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_deli_location;
            AppCompatTextView tvDeliLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliLocation == null) {
                break missingId;
            }

            id = R.id.tv_home;
            AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_other;
            AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_work;
            AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            // The last lookup. The variable is typed as a plain View, so only the view's presence
            // is checked, not its widget type.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again here for the
            // private rootView field.
            return new CustomerAddCurrentAddressBottomsheetBinding(
                    (ConstraintLayout) rootView,
                    addCurrentAddressBottomSheet,
                    btnConfirm,
                    btnHome,
                    btnOther,
                    btnWork,
                    edtAddress,
                    edtBuilding,
                    edtPhone,
                    llType,
                    tvAddress,
                    tvBuilding,
                    tvDeliLocation,
                    tvHome,
                    tvOther,
                    tvPhone,
                    tvWork,
                    view
            );
        }
        // getResourceName turns the numeric ID into package:type/name form, so a missing edt_phone
        // gives a message ending in id/edt_phone.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

}
