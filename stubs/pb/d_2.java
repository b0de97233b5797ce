// Stand-in for R8's pb.d_2: Hilt's RetainedLifecycleImpl (the activity-retained lifecycle), handing on to it.
package pb;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class d_2 implements dagger.hilt.android.ActivityRetainedLifecycle {
    public final RetainedLifecycleImpl a = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        a.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        a.removeOnClearedListener(listener);
    }
}
