/*
 * Adds Hilt support for MenuForm over MVIFragment: a per-fragment component created on demand, a
 * context wrapper behind getContext and layout inflation, and a ViewModel factory that wraps the
 * inherited one. Attachment sets things up. Every onAttach first makes sure the wrapper exists,
 * and only the first attach casts the component to MenuFormEntryPoint and calls injectMenuForm.
 * The cached wrapper and the injected flag are the state that keep each of these steps to a single
 * occurrence per instance.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform;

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

public abstract class MenuFormBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {

    /**
     * Made once in ensureContextWrapper, then served by getContext and checked against the
     * activity passed to onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Recorded at the same moment as the wrapper, so getContext can still return the wrapper once
     * the base context is null.
     */
    public boolean hasHiltContext;
    /**
     * volatile lets the unsynchronized read in getComponent observe a fully constructed manager
     * set by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens no more than once per instance, whichever onAttach overload runs
     * and however often.
     */
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second stops concurrent callers from each building one.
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
        // After the first run this is a no-op, so the wrapper always wraps the earliest base
        // context seen.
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
        // Example: with no attach yet the base context is null and the flag is false, so null is
        // returned; after an attach that found a Hilt context, the stored wrapper comes back even
        // when the base context is null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the original inflater's context, because the
        // inflater is cloned into that wrapper.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // True on a first attach when nothing is cached, and false only when the cached wrapper
        // belongs to another activity.
        boolean sameActivity = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        q_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injectMenuForm runs, so any later attach skips it.
        if (!this.injected) {
            this.injected = true;
            // If the generated component does not implement MenuFormEntryPoint, this cast throws
            // ClassCastException.
            MenuFormEntryPoint entryPoint = (MenuFormEntryPoint) getComponent();
            // Only MenuForm may extend this base
            MenuForm form = (MenuForm) this;
            entryPoint.injectMenuForm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, wrapper first and then a one-time injection,
        // without the same-activity check.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MenuFormEntryPoint entryPoint = (MenuFormEntryPoint) getComponent();
            MenuForm form = (MenuForm) this;
            entryPoint.injectMenuForm();
        }
    }

    /**
     * Forwards the binding inflater to MVIFragment and leaves all Hilt state for attach to set up.
     */
    public MenuFormBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory instead of replacing it, giving HiltViewModelFactories both
        // this fragment and that factory.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
