/*
 * Adds Hilt support for CheckAdminForm on top of MVIFragment: a per-fragment component built
 * lazily, a context wrapper used by getContext and layout inflation, and a ViewModel factory that
 * wraps the inherited one. Attachment drives the flow. Each onAttach makes sure the wrapper
 * exists, and only the first one casts the component to CheckAdminFormEntryPoint and calls its
 * inject hook. The cached wrapper and the injected flag are the shared state that keep wrapping
 * and injection to one occurrence per instance.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform;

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

public abstract class CheckAdminFormBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {

    /**
     * Created once by ensureContextWrapper and then reused, and read by getContext and by the
     * same-activity check in onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set together with the wrapper, so getContext can keep returning the wrapper after the base
     * context has become null.
     */
    public boolean hasHiltContext;
    /**
     * volatile so the unlocked first read in getComponent sees a fully built manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs at most once per instance, even if both onAttach overloads run
     * or the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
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
        // Runs only while no wrapper is cached, so later calls do nothing and the first base
        // context seen stays the wrapped one.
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
        // Example: before any attach the base context is null and the flag is false, so null is
        // returned; after an attach that found a Hilt context, a later null base context still
        // yields the cached wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inherited inflater around a wrapper of itself, so views inflated for this
        // fragment get the wrapped context rather than the plain one.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Stays true on a first attach, when no wrapper exists yet, and turns false only when the
        // cached wrapper's activity differs from the one now attaching.
        boolean sameActivity = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        q_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the inject call, so a later attach skips injection even if that
        // call is still running.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // CheckAdminFormEntryPoint.
            CheckAdminFormEntryPoint entryPoint = (CheckAdminFormEntryPoint) getComponent();
            // Only CheckAdminForm may extend this base
            CheckAdminForm form = (CheckAdminForm) this;
            entryPoint.injectCheckAdminForm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, wrapper first and then a one-time injection, but
        // without the same-activity check.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CheckAdminFormEntryPoint entryPoint = (CheckAdminFormEntryPoint) getComponent();
            CheckAdminForm form = (CheckAdminForm) this;
            entryPoint.injectCheckAdminForm();
        }
    }

    /**
     * Only forwards the binding inflater to MVIFragment, and no Hilt state is touched until
     * attach.
     */
    public CheckAdminFormBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory rather than replacing it, and hands both the
        // fragment and that factory to HiltViewModelFactories.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
