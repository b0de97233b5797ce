/*
 * Handles the URI picked for cropping on behalf of a CropImageActivity. A null URI, or a call to
 * b(), ends the activity with result code 0.
 */
package com.canhub.cropper;

import android.net.Uri;

public final class g_2 implements j_2.a_2 {

    public final CropImageActivity a;

    @Override
    public final void b() {
        CropImageActivity cropImageActivity = this.a;
        cropImageActivity.setResult(0);
        cropImageActivity.finish();
    }

    @Override
    public final void a(Uri uri) {
        CropImageActivity cropImageActivity = this.a;
        if (uri == null) {
            cropImageActivity.setResult(0);
            cropImageActivity.finish();
            return;
        }
        // A real URI is kept in t even when the crop view does not exist yet, so it is only loaded
        // asynchronously when v is set.
        cropImageActivity.t = uri;
        CropImageView cropImageView = cropImageActivity.v;
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    public g_2(CropImageActivity cropImageActivity) {
        this.a = cropImageActivity;
    }
}
