/*
 * Binds the temp_testing layout, a RelativeLayout root holding a MaterialCardView and a SliderView
 * from the autoimageslider library. inflate builds the view tree and passes it to bind. bind looks
 * up card_adsOne and then imvAdsOne_picture, throwing a NullPointerException that names the first
 * id not found, and only then casts the root and stores all three.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;
import com.smarteist.autoimageslider.SliderView;

public final class TempTestingBinding implements ViewBinding {
    public final MaterialCardView cardAdsOne;
    public final SliderView imvAdsOnePicture;
    private final RelativeLayout rootView;

    private TempTestingBinding(RelativeLayout rootView, MaterialCardView cardAdsOne, SliderView imvAdsOnePicture) {
        this.rootView = rootView;
        this.cardAdsOne = cardAdsOne;
        this.imvAdsOnePicture = imvAdsOnePicture;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TempTestingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. Attachment is a separate addView
     * call, so passing attachToParent true with a null parent throws there.
     */
    public static TempTestingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.temp_testing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TempTestingBinding bind(View rootView) {
        // The cast to MaterialCardView requires the view under card_adsOne to be that class or a
        // subclass; any other view type with this id fails with a ClassCastException.
        MaterialCardView cardAdsOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_adsOne);
        if (cardAdsOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_adsOne)));
        }
        SliderView imvAdsOnePicture = (SliderView) ViewBindings.findChildViewById(rootView, R.id.imvAdsOne_picture);
        if (imvAdsOnePicture == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imvAdsOne_picture)));
        }
        return new TempTestingBinding((RelativeLayout) rootView, cardAdsOne, imvAdsOnePicture);
    }
}
