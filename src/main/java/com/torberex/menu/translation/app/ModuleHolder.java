package com.torberex.menu.translation.app;

/**
 * Keeps the app component and the activity bridge passed at construction.
 */
public final class ModuleHolder {

    public final AppComponentImpl appComponent;
    public final ActivityComponent bridge;

    public ModuleHolder(AppComponentImpl appComponent,
            RetainedComponent retainedComponent,
            ActivityComponent bridge) {
        this.appComponent = appComponent;
        this.bridge = bridge;

    }
}
