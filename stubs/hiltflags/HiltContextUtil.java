// Stand-in for the reconstruction's hiltflags.HiltContextUtil: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (hasHiltContext).
package hiltflags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtil {
    private HiltContextUtil() {
    }

    /**
     * Gives whether Hilt's fragment getContext fix is disabled.
     */
    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
