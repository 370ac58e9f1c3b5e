/*
 * Binds the list_item_parcel_weight_spinner layout, exposing its ParcelWeightSpinnerViewpod root
 * through getRoot and its tv_weight text view as a public field. Callers either inflate, which
 * creates the views and then calls bind, or call bind directly on a view they already hold; both
 * paths give the same result.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.ParcelWeightSpinnerViewpod;

public final class ListItemParcelWeightSpinnerBinding implements ViewBinding {
    private final ParcelWeightSpinnerViewpod rootView;
    public final AppCompatTextView tvWeight;

    private ListItemParcelWeightSpinnerBinding(ParcelWeightSpinnerViewpod rootView, AppCompatTextView tvWeight) {
        this.rootView = rootView;
        this.tvWeight = tvWeight;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ParcelWeightSpinnerViewpod getRoot() {
        return this.rootView;
    }

    public static ListItemParcelWeightSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemParcelWeightSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_parcel_weight_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemParcelWeightSpinnerBinding bind(View rootView) {
        AppCompatTextView tvWeight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_weight);
        // A missing child is reported as a NullPointerException whose message ends with the full
        // resource name of tv_weight, resolved from the root's resources, rather than by returning
        // a partial binding.
        if (tvWeight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_weight)));
        }
        return new ListItemParcelWeightSpinnerBinding((ParcelWeightSpinnerViewpod) rootView, tvWeight);
    }
}
