/*
 * Dialog-fragment base that sets up Hilt injection for PasswordChange before the dialog is used.
 * onAttach takes an object from a(), casts it to PasswordChangeEntryPoint and calls
 * injectPasswordChange once; the injectionDone flag stops a second call. a() creates the component
 * manager only when it is first needed. getContext and onGetLayoutInflater return a fragment
 * context wrapper that is created on first use, so context lookups and inflation inside the dialog
 * go through it. If a subclass other than PasswordChange is attached, the cast in onAttach throws
 * ClassCastException.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.torberex.menu.translation.core.mvi.MVIDialogFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

public abstract class PasswordChangeHiltBase<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent>
          extends MVIDialogFragment<BINDING, I, S, E>
          implements sb.b_2 {
    /**
     * Double-checked under componentLock in a(). Volatile makes a manager published by one thread
     * visible to the unlocked null check in another.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Set to true before injectPasswordChange runs, so the second onAttach overload, or a repeat
     * attach, does not inject again.
     */
    public boolean injectionDone;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public final Object componentLock;

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    /**
     * Runs its body only on the first call that finds contextWrapper null, setting the wrapper and
     * contextChecked together from the superclass context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = nb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper has been built yet, or when f_2.c applied to the
        // existing wrapper is the same activity object now being attached.
        q_2.j(
                  wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            PasswordChangeEntryPoint entryPoint = (PasswordChangeEntryPoint) a();
            // The cast makes sure this base is only used by PasswordChange.
            PasswordChange fragment = (PasswordChange) this;
            entryPoint.injectPasswordChange();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes every view the dialog inflates see the
        // fragment context wrapper.
        return layoutInflater
                  .cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Identical guarded injection to the Activity overload; whichever overload runs first
        // injects and the other skips.
        if (!injectionDone) {
            injectionDone = true;
            PasswordChangeEntryPoint entryPoint = (PasswordChangeEntryPoint) a();
            PasswordChange fragment = (PasswordChange) this;
            entryPoint.injectPasswordChange();
        }
    }

    /**
     * The binding factory, which takes a LayoutInflater, a ViewGroup and a Boolean, is handed
     * unchanged to MVIDialogFragment.
     */
    public PasswordChangeHiltBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflater) {
        super(inflater);
        injectionDone = false;
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and contextChecked is false. After
        // a wrapper has been built with contextChecked true, the wrapper is still returned even
        // when the superclass context is null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
