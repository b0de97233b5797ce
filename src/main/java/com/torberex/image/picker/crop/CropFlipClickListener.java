/*
 * Click listener shared by two crop screens. It forwards the click to DetectImageCrop's
 * onFlipClick for kind 0 and to ImageCrop's onRotateClick for any other kind.
 */
package com.torberex.image.picker.crop;

import android.view.View;

import com.torberex.menu.translation.core.mvi.MVIFragment;

public final class CropFlipClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MVIFragment target;

    public CropFlipClickListener(MVIFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets a DetectImageCrop, any other value an ImageCrop
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The cast trusts kind; pairing kind 0 with an ImageCrop throws
                // ClassCastException.
                DetectImageCrop$initView$1.onFlipClick((DetectImageCrop) this.target, v);
                return;
            default:
                ImageCrop$initView$1$1.onRotateClick((ImageCrop) this.target, v);
                return;
        }
    }
}
