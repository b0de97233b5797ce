/*
 * Builder that creates the activity-retained component. It carries the application component and
 * passes it to each new RetainedComponent.
 */
package com.torberex.menu.translation.app;

public final class ComponentHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponentImpl component;

    public ComponentHolder(AppComponentImpl component) {
        this.component = component;

    }

    @Override
    public ComponentHolder savedStateHandleHolder(
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
        // The retained component binds no SavedStateHandle, so the holder is not kept.
        return this;
    }

    @Override
    public RetainedComponent build() {
        // Each call builds a new retained component that shares the same application component.
        return new RetainedComponent(component);
    }
}
