package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the hand-written view bindings.
 */
public final class Utils {
    private Utils() {
    }

    /** The descendant of root with the given id, or null (ViewBindings.findChildViewById). */
    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
