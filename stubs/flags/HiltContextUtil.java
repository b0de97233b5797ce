// Stand-in for the reconstruction's flags.HiltContextUtil: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (isGetContextFixDisabled).
package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextUtil {
    private HiltContextUtil() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
