/*
 * Hilt plumbing for the edit language fragment. It lazily builds one FragmentComponentManager,
 * caches a FragmentContextWrapper around the host context, and runs member injection once on first
 * attach through EditLanguageEntryPoint. hasHiltParent comes from HiltContextUtil.isHiltContext,
 * and the view model factory comes from HiltViewModelFactories.create wrapped around the default
 * one. The BindingType inflate function passes straight to MVIFragment.
 */
package com.torberex.menu.translation.feature.langedit.presentation;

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

import component.ComponentHolder;
import contextfix.HiltContextUtil;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;
import functions.BindingInflater;

import kotlin.reflect.q_2;

public abstract class EditLanguageBaseFragment<BINDING extends BindingType, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
    /**
     * Volatile for the double-checked creation in generatedComponent; it is written only under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean hasHiltParent;

    /**
     * Typed as FragmentContextWrapper, so each result of createContextWrapper is cast to it, and a
     * different ContextWrapper subclass would throw ClassCastException.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock keeps two racing first callers from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = HiltContextUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes q_2.j the condition that no wrapper exists yet or that the cached wrapper belongs
        // to the activity being attached, together with the message for a mismatch.
        q_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected stays set, so whichever overload runs first injects and later attaches of this
        // instance skip injection.
        if (!injected) {
            injected = true;
            // Fails fast when this base is extended by another fragment than EditLanguage.
            EditLanguage language = (EditLanguage) this;
            ((EditLanguageEntryPoint) generatedComponent()).injectEditLanguage();
        }
    }

    /**
     * @return The Hilt injection cached context
     */
    @Override
    public final Context getContext() {
        // Returns null before the first attach. After detach it returns null unless isHiltContext
        // reported true when the wrapper was built, in which case it still returns the cached
        // wrapper.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * @param savedInstanceState The fragment state saved with {@link #onSaveInstanceState(Bundle)}.
     * @return The {@link LayoutInflater} used to inflate Views of this {@link Fragment}, cloned to
     *         support the Hilt view hierarchy.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Fails fast when this base is extended by another fragment than EditLanguage.
            EditLanguage language = (EditLanguage) this;
            ((EditLanguageEntryPoint) generatedComponent()).injectEditLanguage();
        }
    }

    public EditLanguageBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
        super(inflate);
    }
}
