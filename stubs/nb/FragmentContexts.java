// Stand-in for the reconstruction's nb.FragmentContexts: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
package nb;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContexts {
    private FragmentContexts() {
    }

    public static boolean hasComponentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
