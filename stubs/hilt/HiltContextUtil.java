// Stand-in for the reconstruction's hilt.HiltContextUtil: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (isHiltContext).
package hilt;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtil {
    private HiltContextUtil() {
    }

    /**
     * Gives whether Hilt's fragment getContext fix is disabled.
     */
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
