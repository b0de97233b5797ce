/*
 * Keeps a Lottie image-asset map and its image folder. It takes an application context only when
 * the drawable callback is a View; otherwise the context stays null.
 */
package lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {
    public final Map<String, LottieImageAsset> imageAssets;
    public final String imagesFolder;
    public static final Object LOCK = new Object();
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map imageAssets) {
        // Adds a trailing slash once: "images" becomes "images/", "images/" is kept, and null or
        // empty stays as given.
        this.imagesFolder = (TextUtils.isEmpty(imagesFolder) || imagesFolder.charAt(imagesFolder.length() - 1) == '/') ? imagesFolder : imagesFolder.concat("/");
        this.imageAssets = imageAssets;
        Context context = null;
        if (callback instanceof View) {
            context = ((View) callback).getContext().getApplicationContext();
        }
        this.context = context;
    }
}
