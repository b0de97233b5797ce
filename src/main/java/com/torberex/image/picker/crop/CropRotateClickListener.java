/*
 * Click listener shared by two crop screens. It forwards the click to DetectImageCrop's
 * onRotateClick for kind 0 and to ImageCrop's onDoneClick for any other kind.
 */
package com.torberex.image.picker.crop;

import android.view.View;

import com.torberex.menu.translation.core.mvi.MVIFragment;

public final class CropRotateClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MVIFragment target;

    public CropRotateClickListener(MVIFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets a DetectImageCrop, any other value an ImageCrop
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the fragment's actual class makes this cast throw
                // ClassCastException.
                DetectImageCrop$initView$1.onRotateClick((DetectImageCrop) this.target, v);
                return;
            default:
                ImageCrop$initView$1$1.onDoneClick((ImageCrop) this.target, v);
                return;
        }
    }
}
