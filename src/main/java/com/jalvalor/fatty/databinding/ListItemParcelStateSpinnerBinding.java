/*
 * Gives typed access to the list_item_parcel_state_spinner layout: a StateSpinnerViewpod root
 * holding one tv_state text view. The single-argument inflate passes a null parent and no attach,
 * and every path ends in bind, which resolves the child and builds the binding.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.StateSpinnerViewpod;

public final class ListItemParcelStateSpinnerBinding implements ViewBinding {
    private final StateSpinnerViewpod rootView;
    public final AppCompatTextView tvState;

    private ListItemParcelStateSpinnerBinding(StateSpinnerViewpod rootView, AppCompatTextView tvState) {
        this.rootView = rootView;
        this.tvState = tvState;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StateSpinnerViewpod getRoot() {
        return this.rootView;
    }

    public static ListItemParcelStateSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemParcelStateSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_parcel_state_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemParcelStateSpinnerBinding bind(View rootView) {
        AppCompatTextView tvState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_state);
        if (tvState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_state)));
        }
        // The root itself is cast rather than looked up. A view that has tv_state but whose root
        // is not a StateSpinnerViewpod passes the null check and then fails here with a
        // ClassCastException.
        return new ListItemParcelStateSpinnerBinding((StateSpinnerViewpod) rootView, tvState);
    }
}
