/*
 * Adds Hilt support for LanguageForm on top of MVIFragment: a component built lazily for each
 * fragment, a context wrapper that serves both getContext and the layout inflater, and a ViewModel
 * factory layered over the inherited default. Attaching is what starts the flow. Each onAttach
 * makes sure the wrapper exists, and only the first one casts the component to
 * LanguageFormEntryPoint and calls injectLanguageForm. The cached wrapper and the injected flag
 * are shared state that limit wrapping and injection to once per instance.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform;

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

public abstract class LanguageFormBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {

    /**
     * Built a single time by ensureContextWrapper, then returned by getContext and compared by the
     * Activity overload of onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Written along with the wrapper; when true, getContext still returns the wrapper after the
     * base context has become null.
     */
    public boolean hasHiltContext;
    /**
     * volatile is needed for double-checked locking, so a thread that skips the lock still sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run per instance across both onAttach overloads and any repeated
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // The outer null test avoids the lock on later calls, and the inner test prevents two
        // racing threads from each making a manager.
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
        // Does nothing once a wrapper exists, so the first base context seen remains the one that
        // is wrapped.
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
        // Example: before the first attach the base context is null and the flag is false, so null
        // comes back; once an attach has found a Hilt context, the cached wrapper is returned even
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
        // The clone carries a wrapper built around the original inflater, so inflated views
        // receive the wrapped context.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Stays true on a first attach because no wrapper is cached yet, and becomes false only if
        // the cached wrapper leads to a different activity.
        boolean sameActivity = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        q_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Marking the flag before calling the hook means a later attach will not inject again.
        if (!this.injected) {
            this.injected = true;
            // A ClassCastException follows if the generated component does not implement
            // LanguageFormEntryPoint.
            LanguageFormEntryPoint entryPoint = (LanguageFormEntryPoint) getComponent();
            // Only LanguageForm may extend this base
            LanguageForm form = (LanguageForm) this;
            entryPoint.injectLanguageForm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, wrapper first and then a one-time injection,
        // without the activity comparison.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LanguageFormEntryPoint entryPoint = (LanguageFormEntryPoint) getComponent();
            LanguageForm form = (LanguageForm) this;
            entryPoint.injectLanguageForm();
        }
    }

    /**
     * Just forwards the binding inflater to MVIFragment; Hilt state is set up later, during
     * attach.
     */
    public LanguageFormBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds on the inherited default factory instead of discarding it, passing it with the
        // fragment to HiltViewModelFactories.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
