/*
 * Wraps the list_item_parcel_city_spinner layout, whose root is a CitySpinnerViewpod, and hands
 * out typed references to that root and its tv_city text view. Both inflate overloads funnel into
 * bind, which looks up the child once and fails fast if it is absent, so a binding object is never
 * built with a missing view.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.CitySpinnerViewpod;

public final class ListItemParcelCitySpinnerBinding implements ViewBinding {
    private final CitySpinnerViewpod rootView;
    public final AppCompatTextView tvCity;

    private ListItemParcelCitySpinnerBinding(CitySpinnerViewpod rootView, AppCompatTextView tvCity) {
        this.rootView = rootView;
        this.tvCity = tvCity;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CitySpinnerViewpod getRoot() {
        return this.rootView;
    }

    public static ListItemParcelCitySpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the parent only supplies layout
     * params. Attaching is done separately by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static ListItemParcelCitySpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_parcel_city_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemParcelCitySpinnerBinding bind(View rootView) {
        AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_city);
        if (tvCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_city)));
        }
        return new ListItemParcelCitySpinnerBinding((CitySpinnerViewpod) rootView, tvCity);
    }
}
