/*
 * One listener shared by two screens: 0 sends a click to the download handler of a
 * MoreQrCodeDialog, and any other number sends it to the back handler of a PlaceDetail.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PlaceDetailMenuClickListener implements View.OnClickListener {
    // 0 routes to the MoreQrCodeDialog handler, any other value to the PlaceDetail handler
    public final int classId;
    public final Fragment fragment;

    public PlaceDetailMenuClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Fragment fragment = this.fragment;
        // Each branch casts the stored fragment, so a number that does not fit the fragment's type
        // throws ClassCastException when clicked.
        switch (i) {
            case 0:
                MoreQrCodeDialog$initView$1.onDownloadClick((MoreQrCodeDialog) fragment, view);
                return;
            default:
                PlaceDetail$initView$1.onBackClick((PlaceDetail) fragment, view);
                return;
        }
    }
}
