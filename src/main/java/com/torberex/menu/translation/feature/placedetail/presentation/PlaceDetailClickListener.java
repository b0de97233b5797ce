/*
 * Routes clicks for two screens through one listener: 0 sends the click to the delete handler of a
 * DeletePlaceDialog, and any other number sends it to the delete-place handler of a PlaceDetail.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PlaceDetailClickListener implements View.OnClickListener {
    // 0 routes to the DeletePlaceDialog handler, any other value to the PlaceDetail handler
    public final int classId;
    public final Fragment fragment;

    public PlaceDetailClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Fragment fragment = this.fragment;
        // The fragment is cast per branch, so a mismatched pairing throws ClassCastException on
        // click.
        switch (i) {
            case 0:
                DeletePlaceDialog$initView$1.onDeleteClick((DeletePlaceDialog) fragment, view);
                return;
            default:
                PlaceDetail$initView$1.onDeletePlaceClick((PlaceDetail) fragment, view);
                return;
        }
    }
}
