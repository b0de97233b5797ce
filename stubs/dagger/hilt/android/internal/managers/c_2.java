// Stand-in for R8's managers.c_2: Hilt's ActivityRetainedComponentManager; only its entry points are named.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class c_2 {
    private c_2() {
    }

    /** ActivityRetainedComponentBuilderEntryPoint of the application component. */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder fragmentComponentBuilder();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return fragmentComponentBuilder();
        }
    }

    /** ActivityRetainedLifecycleEntryPoint of the retained component; a() is its lifecycle. */
    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        dagger.hilt.android.ActivityRetainedLifecycle a();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            dagger.hilt.android.ActivityRetainedLifecycle lifecycle = a();
            // Hilt dispatches onCleared on its own RetainedLifecycleImpl, which pb.d_2 wraps.
            return lifecycle instanceof pb.d_2 ? ((pb.d_2) lifecycle).a : lifecycle;
        }
    }
}
