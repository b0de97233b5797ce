// Stand-in for R8's nb.a_2: dagger.hilt.android.flags.FragmentGetContextFix (a() = isFragmentGetContextFixDisabled).
package nb;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** FragmentGetContextFixEntryPoint; getEmptyFlags() is the component's name for its flag set. */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getEmptyFlags();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getEmptyFlags();
        }
    }
}
