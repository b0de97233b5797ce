// Stand-in for the reconstruction's contextfix.HiltContextUtil: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtil {
    private HiltContextUtil() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Gives the same value as isGetContextFixDisabled above.
     */
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
