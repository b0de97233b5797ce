// Stand-in for R8's managers.a_2: hands on to Hilt's ActivityComponentManager (a() = generatedComponent()).
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class a_2 {
    private final ActivityComponentManager manager;

    public a_2(Activity activity) {
        this.manager = new ActivityComponentManager(activity);
    }

    public Object a() {
        return manager.generatedComponent();
    }

    /** ActivityComponentBuilderEntryPoint of the retained component; b() is its builder. */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder b();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return b();
        }
    }
}
