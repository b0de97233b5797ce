/*
 * Builder for activity components. activity() is called first to set the activity, then build()
 * creates an ActivityComponent from the application component, the retained parent and that
 * activity.
 */
package com.torberex.menu.translation.app;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ScopedFactory implements ActivityComponentBuilder {

    public final AppComponentImpl component;
    public final RetainedComponent parent;
    public android.app.Activity activity;

    public ScopedFactory(AppComponentImpl component, RetainedComponent parent) {
        this.component = component;
        this.parent = parent;

    }

    @Override
    public ScopedFactory activity(android.app.Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // If activity() was never called, the activity passed here is null.
        return new ActivityComponent(component, parent, activity);
    }
}
