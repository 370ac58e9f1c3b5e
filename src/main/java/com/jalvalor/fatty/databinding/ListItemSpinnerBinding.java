/*
 * Holds references for the list_item_spinner row: a SpinnerViewpod root and its tv_spinner text
 * view. Inflation and binding follow the same two-step path: inflate creates the view tree, then
 * bind locates the child and checks it before the private constructor stores both.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.SpinnerViewpod;

public final class ListItemSpinnerBinding implements ViewBinding {
    private final SpinnerViewpod rootView;
    public final AppCompatTextView tvSpinner;

    private ListItemSpinnerBinding(SpinnerViewpod rootView, AppCompatTextView tvSpinner) {
        this.rootView = rootView;
        this.tvSpinner = tvSpinner;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SpinnerViewpod getRoot() {
        return this.rootView;
    }

    public static ListItemSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the new root is added as the parent's last child before bind
     * runs. A failed lookup in bind therefore leaves that view already attached.
     */
    public static ListItemSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemSpinnerBinding bind(View rootView) {
        AppCompatTextView tvSpinner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_spinner);
        if (tvSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_spinner)));
        }
        return new ListItemSpinnerBinding((SpinnerViewpod) rootView, tvSpinner);
    }
}
