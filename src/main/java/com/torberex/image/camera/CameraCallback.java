/*
 * Reports a picked image URI with its source, or a cancellation.
 */
package com.torberex.image.camera;

import android.net.Uri;

public interface CameraCallback {
    public void onImageSelected(Uri imageUri, ImageSource source);
    public void onCancel();
}
