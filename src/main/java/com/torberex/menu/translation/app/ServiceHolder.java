package com.torberex.menu.translation.app;

/**
 * Holds only the app component passed at construction.
 */
public final class ServiceHolder {

    public final AppComponentImpl component;

    public ServiceHolder(AppComponentImpl component) {
        this.component = component;

    }
}
