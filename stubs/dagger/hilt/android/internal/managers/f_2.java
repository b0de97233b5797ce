// Stand-in for R8's managers.f_2: hands on to Hilt's FragmentComponentManager (a() = generatedComponent(), c = findActivity).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class f_2 {
    private final FragmentComponentManager manager;

    public f_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object a() {
        return manager.generatedComponent();
    }

    /**
     * Hilt's FragmentComponentManager.findActivity does the same lookup; this only passes the call
     * on.
     */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** FragmentComponentBuilderEntryPoint of the activity component. */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        /**
         * Hilt declares only fragmentComponentBuilder; here implementers supply createSubcomponent
         * and the default forwards to it.
         */
        FragmentComponentBuilder createSubcomponent();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return createSubcomponent();
        }
    }
}
