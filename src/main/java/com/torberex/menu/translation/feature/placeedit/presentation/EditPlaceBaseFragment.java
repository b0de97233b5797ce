/*
 * Base fragment that ties the edit place screen into Hilt. It builds one fragment component lazily
 * and wraps the host context so lookups go through this fragment. It runs member injection once on
 * first attach and wraps the default view model factory with Hilt's fragment factory. The wrapper
 * made on first attach is kept for the fragment's lifetime.
 */
package com.torberex.menu.translation.feature.placeedit.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

public abstract class EditPlaceBaseFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements GeneratedComponentManager<Object> {
    /**
     * Set on first use by generatedComponent; it is volatile so the unlocked first check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Ensures injection runs only once per instance, even though both onAttach overloads can run
     * on one attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectContextWrapper() {
        // Only the first call builds the wrapper and reads the get-context flag; later calls keep
        // both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public EditPlaceBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // In androidx, super.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so injection has usually run by the time this branch is reached.
        super.onAttach(context);
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EditPlaceInjector injector = (EditPlaceInjector) generatedComponent();
            // fails fast when this base is not an EditPlace
            EditPlace editPlace = (EditPlace) this;
            injector.injectEditPlace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Preconditions.checkState throws IllegalStateException if an earlier wrapper belongs to a
        // different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EditPlaceInjector injector = (EditPlaceInjector) generatedComponent();
            // fails fast when this base is not an EditPlace
            EditPlace editPlace = (EditPlace) this;
            injector.injectEditPlace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null; unless the flag turns this off, null is returned
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, and the result builds this fragment's
        // view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
