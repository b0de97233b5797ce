/*
 * Activity-retained component. It holds the application component, lazily creates one retained
 * lifecycle object, and hands out builders for activity components that point back to it.
 */
package com.torberex.menu.translation.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RetainedComponent extends ViewModelInterfaces {

    public final AppComponentImpl appComponent;
    public final RetainedComponent self = this;

    public Provider<ActivityRetainedLifecycle> managerProvider;

    public RetainedComponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        // DoubleCheck makes the provider create the lifecycle object once and return that same
        // object on later calls, separately for each retained component.
        this.managerProvider = DoubleCheck.provider(new SimpleProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle a() {
        return managerProvider.get();
    }

    @Override
    public final ScopedFactory b() {
        // Each call returns a new builder with this retained component as its parent.
        return new ScopedFactory(appComponent, self);
    }

    public static final class SimpleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new pb.d_2();
        }
    }
}
