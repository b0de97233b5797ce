package com.torberex.menu.translation.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ViewModelFactoryProvider) of one retained component. The
 * saved-state handle and lifecycle are taken as Hilt hands them over; no view model here reads them.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {

    public final AppComponentImpl appComponent;
    public final RetainedComponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(AppComponentImpl appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelFactoryProvider build() {
        return new ViewModelFactoryProvider(appComponent, retainedComponent);
    }
}
