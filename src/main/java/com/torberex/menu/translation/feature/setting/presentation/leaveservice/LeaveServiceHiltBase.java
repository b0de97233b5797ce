/*
 * Base fragment that sets up Hilt injection for LeaveService before the fragment is used. onAttach
 * gets an object from a(), casts it to LeaveServiceEntryPoint and calls injectLeaveService once;
 * the injectionDone flag stops a second call. a() creates the component manager only when it is
 * first needed. getContext and onGetLayoutInflater hand out a fragment context wrapper that is
 * built on first need, so context lookups and view inflation both go through it. If a subclass
 * other than LeaveService is attached, the cast in onAttach throws ClassCastException.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

public abstract class LeaveServiceHiltBase<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent>
          extends MVIFragment<BINDING, I, S, E>
          implements sb.b_2 {
    /**
     * Created at most once, inside a(). It is volatile so that the unlocked first null check sees
     * a manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Set before the entry point is called, so a later onAttach of either overload skips the
     * injection.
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
     * Builds the wrapper only while contextWrapper is null, and sets contextChecked from the same
     * superclass context in that one pass.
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
        // The condition holds when no wrapper exists yet, or when f_2.c of the existing wrapper is
        // this very activity, compared by identity.
        q_2.j(
                  wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            LeaveServiceEntryPoint entryPoint = (LeaveServiceEntryPoint) a();
            // The cast makes sure this base is only used by LeaveService.
            LeaveService fragment = (LeaveService) this;
            entryPoint.injectLeaveService();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment context wrapper in place of the plain host context.
        return layoutInflater
                  .cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same guarded block as the Activity overload, so whichever overload runs first does the
        // injection and the other does nothing.
        if (!injectionDone) {
            injectionDone = true;
            LeaveServiceEntryPoint entryPoint = (LeaveServiceEntryPoint) a();
            LeaveService fragment = (LeaveService) this;
            entryPoint.injectLeaveService();
        }
    }

    /**
     * inflater builds BINDING from a LayoutInflater, a parent ViewGroup and a Boolean, and is
     * handed unchanged to MVIFragment.
     */
    public LeaveServiceHiltBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflater) {
        super(inflater);
        injectionDone = false;
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextChecked is false. Once
        // a wrapper has been built with contextChecked true, that wrapper is returned even if the
        // superclass context later becomes null.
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
