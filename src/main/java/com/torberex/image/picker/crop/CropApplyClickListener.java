/*
 * Click listener shared by two crop screens. On click it casts the stored fragment according to
 * kind and forwards the clicked view, to onApplyClick for kind 0 or to onCameraClick otherwise.
 */
package com.torberex.image.picker.crop;

import android.view.View;

import com.torberex.menu.translation.core.mvi.MVIFragment;

public final class CropApplyClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MVIFragment target;

    public CropApplyClickListener(MVIFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets a DetectImageCrop, any other value an ImageCrop
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the fragment's real class makes this cast throw
                // ClassCastException.
                DetectImageCrop$initView$1.onApplyClick((DetectImageCrop) this.target, v);
                return;
            default:
                ImageCrop$initView$1$1.onCameraClick((ImageCrop) this.target, v);
                return;
        }
    }
}
