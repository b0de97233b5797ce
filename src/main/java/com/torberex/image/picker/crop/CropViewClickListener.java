/*
 * Click listener shared by two crop screens. It forwards the click to DetectImageCrop's
 * onCropViewClick for kind 0 and to ImageCrop's onUndoClick for any other kind.
 */
package com.torberex.image.picker.crop;

import android.view.View;

import com.torberex.menu.translation.core.mvi.MVIFragment;

public final class CropViewClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MVIFragment target;

    public CropViewClickListener(MVIFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets a DetectImageCrop, any other value an ImageCrop
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // If kind disagrees with the fragment's real class, this cast throws
                // ClassCastException.
                DetectImageCrop$initView$1.onCropViewClick((DetectImageCrop) this.target, v);
                return;
            default:
                ImageCrop$initView$1$1.onUndoClick((ImageCrop) this.target, v);
                return;
        }
    }
}
