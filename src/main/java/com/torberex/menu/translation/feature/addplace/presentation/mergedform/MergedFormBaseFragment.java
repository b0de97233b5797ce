/*
 * Adds Hilt support for MergedForm on top of MVIFragment: a component built lazily for the
 * fragment, one context wrapper shared by getContext and layout inflation, and a ViewModel factory
 * that wraps the inherited default. Control starts at attach. Each onAttach makes sure the wrapper
 * exists, and only the first one casts the component to MergedFormEntryPoint and calls
 * injectMergedForm. The cached wrapper and the injected flag are the shared state that keep
 * wrapping and injection to once per instance.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingType;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

import hiltflags.HiltContextUtil;

import hiltviewmodel.HiltViewModelFactories;

import hiltcomponents.ComponentHolder;

import functions.BindingInflater;

public abstract class MergedFormBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {

    /**
     * Created a single time by ensureContextWrapper, then reused by getContext and by the activity
     * comparison in onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Assigned together with the wrapper, so that getContext still returns the wrapper when the
     * base context is later null.
     */
    public boolean hasHiltContext;
    /**
     * volatile is what makes the double-checked locking in getComponent correct for threads that
     * never take the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits injection to one run per instance, even if both onAttach overloads fire or the
     * fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // The outer check avoids locking once the manager is set, and the inner check stops two
        // threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        boolean contextAvailable = true;
        // Skipped once a wrapper is cached, so the first base context seen stays wrapped for the
        // fragment's lifetime.
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            if (!HiltContextUtil.hasHiltContext(super.getContext())) {
                contextAvailable = false;
            }
            this.hasHiltContext = contextAvailable;
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach the base context is null and the flag is false, so the
        // result is null; after an attach that found a Hilt context, the cached wrapper is
        // returned even with a null base context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper of the original one, so views it inflates get the
        // wrapped context.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // True when no wrapper exists yet; false only when the cached wrapper points to an
        // activity other than the one attaching.
        boolean sameActivity = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        q_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set ahead of the hook call, so re-attaching cannot inject a second time.
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException if the generated component does not implement
            // MergedFormEntryPoint.
            MergedFormEntryPoint entryPoint = (MergedFormEntryPoint) getComponent();
            // Only MergedForm may extend this base
            MergedForm form = (MergedForm) this;
            entryPoint.injectMergedForm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, wrapper first and then a one-time injection,
        // without comparing activities.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MergedFormEntryPoint entryPoint = (MergedFormEntryPoint) getComponent();
            MergedForm form = (MergedForm) this;
            entryPoint.injectMergedForm();
        }
    }

    /**
     * Only passes the binding inflater on to MVIFragment; nothing Hilt-related happens before
     * attach.
     */
    public MergedFormBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the inherited default factory and layers the Hilt factory over it, passing the
        // fragment as well.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
