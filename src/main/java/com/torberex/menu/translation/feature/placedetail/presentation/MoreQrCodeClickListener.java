/*
 * One click listener class serves two screens: the stored number picks whether a click reaches the
 * share handler of a MoreQrCodeDialog or the cannot-delete handler of a PlaceDetail. The stored
 * fragment is cast to match the branch.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class MoreQrCodeClickListener implements View.OnClickListener {
    // 0 routes to the MoreQrCodeDialog handler, any other value to the PlaceDetail handler
    public final int classId;
    public final Fragment fragment;

    public MoreQrCodeClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Fragment fragment = this.fragment;
        // Each branch casts the fragment, so a mismatched pairing throws ClassCastException on
        // click; a PlaceDetail paired with 0 is one example.
        switch (i) {
            case 0:
                MoreQrCodeDialog$initView$1.onShareClick((MoreQrCodeDialog) fragment, view);
                return;
            default:
                PlaceDetail$initView$1.onCannotDeletePlaceClick((PlaceDetail) fragment, view);
                return;
        }
    }
}
