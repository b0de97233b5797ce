// Stand-in for the reconstruction's w8.ThemeOverlay: Material's MaterialThemeOverlay (called member only), handing on to the served one.
package w8;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
