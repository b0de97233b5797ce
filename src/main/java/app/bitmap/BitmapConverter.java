/*
 * Converts an OpenCV Mat into an ARGB_8888 bitmap of its columns by rows. On CvException it prints
 * the stack trace and returns the bitmap unfilled.
 */
package app.bitmap;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.CvException;
import org.opencv.core.Mat;

public final class BitmapConverter {

    public static final Bitmap matToBitmap(Mat mat) {
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mat, bmp);
        } catch (CvException e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
