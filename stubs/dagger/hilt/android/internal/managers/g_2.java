// Stand-in for R8's managers.g_2: hands on to Hilt's ServiceComponentManager (a() = generatedComponent()).
package dagger.hilt.android.internal.managers;

import android.app.Service;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class g_2 {
    private final ServiceComponentManager manager;

    public g_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object a() {
        return manager.generatedComponent();
    }

    /** ServiceComponentBuilderEntryPoint of the application component. */
    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        /**
         * Hilt declares only serviceComponentBuilder; here implementers supply
         * activityComponentBuilder, to which the default forwards.
         */
        ServiceComponentBuilder activityComponentBuilder();

        @Override
        default ServiceComponentBuilder serviceComponentBuilder() {
            return activityComponentBuilder();
        }
    }
}
