/*
 * Holds one shared opaque color built from red 153, green 51 and blue 153.
 */
package com.canhub.cropper;

import android.graphics.Color;

public final class l_2 {
    public static final int a = Color.rgb(153, 51, 153);
}
