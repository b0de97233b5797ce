/*
 * View binding that holds two CropImageView instances and reports the left one as its root view.
 */
package app.crop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

public final class CropImageBinding implements ViewBinding {
    @NonNull
    public final CropImageView leftCropView;

    public final CropImageView rightCropView;

    public CropImageBinding(@NonNull CropImageView leftCropView, @NonNull CropImageView rightCropView) {
        this.leftCropView = leftCropView;
        this.rightCropView = rightCropView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Callers that attach the root get only the left view; the right view must be reached
        // through its own field.
        return leftCropView;
    }
}
