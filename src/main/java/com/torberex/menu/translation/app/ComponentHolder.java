package com.torberex.menu.translation.app;

/**
 * Holds only the app component passed at construction.
 */
public final class ComponentHolder {

    public final AppComponentImpl component;

    public ComponentHolder(AppComponentImpl component) {
        this.component = component;

    }
}
