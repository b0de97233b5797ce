// Stand-in for the reconstruction's n8.ThemeAttributes: Material's MaterialAttributes (called member only), handing on to the served one.
package n8;

import android.content.Context;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
