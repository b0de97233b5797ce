/*
 * Contract for a bitmap transform, identified by its string key.
 */
package app.transform;

import android.graphics.Bitmap;

import coil.size.e;

public interface ImageTransformation {

    String key();

    /**
     * Transforms the input bitmap.
     */
    Bitmap transform(Bitmap input, e size);
}
