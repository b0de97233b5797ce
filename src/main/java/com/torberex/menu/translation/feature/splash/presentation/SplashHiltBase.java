/*
 * Base fragment that sets up Hilt injection for Splash before the fragment is used. On the first
 * onAttach of either overload, it casts the result of a() to SplashEntryPoint and passes this
 * fragment, cast to Splash, to injectSplash. a() creates the component manager only when it is
 * first needed. getContext and onGetLayoutInflater return a fragment context wrapper built on
 * first need, so context lookups and inflation go through it.
 */
package com.torberex.menu.translation.feature.splash.presentation;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;
import androidx.viewbinding.ViewBinding;

public abstract class SplashHiltBase<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent>
          extends MVIFragment<BINDING, I, S, E>
          implements sb.b_2 {
    /**
     * Created at most once by a() under componentLock. Volatile lets the unlocked null check see a
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Set before injectSplash is called, so a repeat or a second onAttach overload does not inject
     * twice.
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
     * Only the first call that finds contextWrapper null builds it and records contextChecked;
     * later calls change nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = nb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or when f_2.c of the existing wrapper is
        // the same activity object passed in now.
        q_2.j(
                  wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((SplashEntryPoint) a()).injectSplash((Splash) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the fragment context wrapper instead of the
        // plain host context.
        return layoutInflater
                  .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same guarded block as the Activity overload. The cast to Splash throws
        // ClassCastException for any other subclass.
        if (!injectionDone) {
            injectionDone = true;
            ((SplashEntryPoint) a()).injectSplash((Splash) this);
        }
    }

    /**
     * The inflater function turns a LayoutInflater, a ViewGroup and a Boolean into BINDING, and is
     * passed unchanged to MVIFragment.
     */
    public SplashHiltBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflater) {
        super(inflater);
        injectionDone = false;
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextChecked is false;
        // otherwise it builds the wrapper if needed and returns it.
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
