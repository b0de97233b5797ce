package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the hand-written view bindings.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /**
     * The view with this id in rootView's tree (rootView itself excluded), or null.
     */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
