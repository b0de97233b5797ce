/*
 * Binds one place row: a root FrameLayout with a MaterialCardView, two ImageViews and four
 * TextViews, all read by id. inflate with a parent and false yields a row carrying that parent's
 * layout params, ready for a container that adds children itself; the one-argument form gives no
 * such params. Every path ends in bind, which looks up all seven ids in one pass and passes them
 * to the private constructor in declaration order.
 */
package com.torberex.menu.translation.feature.placelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/holder_item_place.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class HolderItemPlaceBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * secondary_card is typed as MaterialCardView, so card calls such as setStrokeColor or
     * setCardBackgroundColor need no cast.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondaryCard;

    @NonNull
    public final android.widget.ImageView ivPlace;

    @NonNull
    public final android.widget.ImageView ivPlaceStatus;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvPlaceStatus;

    private HolderItemPlaceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.card.MaterialCardView secondaryCard, @NonNull android.widget.ImageView ivPlace, @NonNull android.widget.ImageView ivPlaceStatus, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvAddress, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvPlaceStatus) {
        this.rootView = rootView;
        this.secondaryCard = secondaryCard;
        this.ivPlace = ivPlace;
        this.ivPlaceStatus = ivPlaceStatus;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
        this.tvPlaceStatus = tvPlaceStatus;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the row's XML layout_width and layout_height are dropped; the
        // three-argument form with a parent is the one that keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_item_place, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemPlaceBinding bind(@NonNull View rootView) {
        // The constructor takes the views by position, so reordering a lookup here would swap two
        // fields of the same type, such as tvName and tvAddress, without any compile error.
        return new HolderItemPlaceBinding((android.widget.FrameLayout) rootView,
                (com.google.android.material.card.MaterialCardView) rootView.findViewById(R.id.secondary_card),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_place),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_place_status),
                (android.widget.TextView) rootView.findViewById(R.id.tv_name),
                (android.widget.TextView) rootView.findViewById(R.id.tv_address),
                (android.widget.TextView) rootView.findViewById(R.id.tv_status),
                (android.widget.TextView) rootView.findViewById(R.id.tv_place_status));
    }
}
