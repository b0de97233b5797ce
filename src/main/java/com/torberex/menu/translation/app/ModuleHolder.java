/*
 * Builder for the fragment-level component. It keeps the application and activity components and
 * builds a FeatureInjector from them.
 */
package com.torberex.menu.translation.app;

public final class ModuleHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final AppComponentImpl appComponent;
    public final ActivityComponent bridge;

    public ModuleHolder(AppComponentImpl appComponent,
            RetainedComponent retainedComponent,
            ActivityComponent bridge) {
        this.appComponent = appComponent;
        this.bridge = bridge;

    }

    @Override
    public ModuleHolder fragment(androidx.fragment.app.Fragment fragment) {
        // FeatureInjector takes no fragment binding.
        return this;
    }

    @Override
    public FeatureInjector build() {
        // Each build returns a new injector over the same two components.
        return new FeatureInjector(appComponent, bridge);
    }
}
