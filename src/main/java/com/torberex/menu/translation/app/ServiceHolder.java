package com.torberex.menu.translation.app;

/**
 * Holds only the app component passed at construction.
 */
public final class ServiceHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final AppComponentImpl component;

    public ServiceHolder(AppComponentImpl component) {
        this.component = component;

    }

    @Override
    public ServiceHolder service(android.app.Service service) {
        // The service component binds no Service, so it is not kept.
        return this;
    }

    @Override
    public FcmServiceInjector build() {
        return new FcmServiceInjector(component);
    }
}
