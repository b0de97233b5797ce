package com.torberex.image;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.CvException;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in (a Robolectric shadow) for OpenCV's Android bitmap bridge. org.opencv.android.Utils copies pixels in the Android-only part of
 * the AAR's JNI library (AndroidBitmap_lockPixels), which the desktop OpenCV build loaded here does not hold; the same
 * copy goes through the Bitmap's pixels: RGBA 8-bit Mats in, 1, 3 or 4 channel 8-bit Mats out.
 */
@Implements(Utils.class)
public class ShadowOpenCvUtils {
    @Implementation
    protected static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] argb = new int[width * height];
        bmp.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[argb.length * 4];
        for (int i = 0; i < argb.length; i++) {
            rgba[4 * i] = (byte) (argb[i] >> 16);
            rgba[4 * i + 1] = (byte) (argb[i] >> 8);
            rgba[4 * i + 2] = (byte) argb[i];
            rgba[4 * i + 3] = (byte) (argb[i] >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    @Implementation
    protected static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        int channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || channels == 2 || mat.cols() != bmp.getWidth() || mat.rows() != bmp.getHeight()) {
            throw new CvException("matToBitmap: an 8-bit Mat of 1, 3 or 4 channels and of the bitmap's size is needed");
        }
        byte[] data = new byte[(int) mat.total() * channels];
        mat.get(0, 0, data);
        int[] argb = new int[(int) mat.total()];
        for (int i = 0; i < argb.length; i++) {
            int r = data[i * channels] & 0xff;
            int g = channels == 1 ? r : data[i * channels + 1] & 0xff;
            int b = channels == 1 ? r : data[i * channels + 2] & 0xff;
            int a = channels == 4 ? data[i * channels + 3] & 0xff : 0xff;
            argb[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bmp.setPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    }
}
