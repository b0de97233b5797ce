/*
 * Holds an LruCache, two empty HashMaps and a font extension that defaults to .ttf. It also holds
 * an AssetManager, taken only when the drawable callback is a View; otherwise a warning is logged
 * and assets stays null.
 */
package p2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.collection.LruCache;

import java.util.HashMap;

import utils.Logger;

public final class a_2 {
    public final LruCache lruCache = new LruCache(1);
    public final HashMap bitmapCache = new HashMap();
    public final HashMap typefaceCache = new HashMap();
    public String fontExtension = ".ttf";
    public final AssetManager assets;

    public a_2(Drawable.Callback callback) {
        AssetManager assets = null;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }
}
