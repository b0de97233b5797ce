/*
 * Base fragment for the place search screen that joins Hilt dependency injection to an MVI
 * fragment. It lazily creates one FragmentComponentManager, wraps the base context and layout
 * inflater around that component, and on first attach injects itself through SearchPlaceInjector.
 * The injected flag keeps injection to one run across both onAttach overloads, and getContext
 * hands out the wrapper only once a base context exists.
 */
package com.torberex.menu.translation.feature.common.presentation.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;
import androidx.viewbinding.ViewBinding;

public abstract class BaseSearchPlaceFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2{
public volatile FragmentComponentManager componentManager;
public final Object componentLock;
public ViewComponentManager.FragmentContextWrapper contextWrapper;
public boolean hasBaseContext;
public boolean injected;

@Override
public final Object a() {
        // Double-checked locking: the volatile read lets the common path skip the lock, and the
        // second check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
        synchronized (componentLock) {
        if (componentManager == null) {
        componentManager = new FragmentComponentManager(this);
        }

        }

        }

        return componentManager.generatedComponent();
        }

public final void initContextWrapper() {
        if (contextWrapper == null) {
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        hasBaseContext = nb.a_2.a(super.getContext());
        }

        }

@Override
public final Context getContext() {

        // Null only while there is no base context and hasBaseContext is still false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
        return null;
        } else {
        initContextWrapper();
        return (Context) contextWrapper;
        }

        }

@Override
public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
        }

@Override
public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, or when re-attaching to the same activity the
        // existing wrapper was built on.
        q_2.j(contextWrapper == null || FragmentComponentManager.findActivity((Context) contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
        injected = true;
        ((SearchPlaceInjector) a()).injectSearchPlace((SearchPlace) this);

        }

        }

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater bound to a wrapper context built for this fragment,
        // leaving the original inflater unchanged.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
        }

@Override
public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The result of a() must implement SearchPlaceInjector and the concrete subclass must be a
        // SearchPlace, or the casts throw ClassCastException.
        if (!injected) {
        injected = true;
        ((SearchPlaceInjector) a()).injectSearchPlace((SearchPlace) this);
        }

        }

public BaseSearchPlaceFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
        }

}
