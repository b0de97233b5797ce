/*
 * A Runnable that scales a bitmap to the image view's current width and height with
 * AppUtils.resizeBitmap and then shows it. It should run after layout, because before layout the
 * view's size can still be zero.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.util.AppUtils;

public final class ImageBitmapSetter implements Runnable {

    public final ImageView imageView;
    public final Bitmap bitmap;

    public ImageBitmapSetter(View view, ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        final ImageView imageView = this.imageView;
        final int width = imageView.getWidth();
        final int height = imageView.getHeight();
        imageView.setImageBitmap(AppUtils.resizeBitmap(bitmap, width, height));
    }
}
