/*
 * Base fragment for place map screens that joins Hilt injection to an MVI fragment. It builds its
 * FragmentComponentManager lazily under componentLock and wraps the base context and layout
 * inflater around that component. On first attach it casts the component to PlaceMapInjector and
 * calls injectPlaceMap. The injected flag limits injection to once per instance even if both
 * onAttach overloads run, and getContext withholds the wrapper until a base context has been seen.
 */
package com.torberex.menu.translation.feature.common.presentation.map;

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

public abstract class BasePlaceMapFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2{
public volatile FragmentComponentManager componentManager;
public final Object componentLock;
public ViewComponentManager.FragmentContextWrapper contextWrapper;
public boolean hasBaseContext;
public boolean injected;

@Override
public final Object a() {
        // The volatile read plus a second check inside the lock means only one manager is ever
        // created, even when threads race.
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
        // Built lazily by whichever caller reaches it first: getContext or either onAttach
        // overload.
        if (contextWrapper == null) {
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        hasBaseContext = nb.a_2.a(super.getContext());
        }

        }

@Override
public final Context getContext() {

        // Returns null only when there is no base context and none was recorded; otherwise it
        // returns the cached wrapper.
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
        // The condition given to q_2.j is true on first attach, or when the activity matches the
        // one behind the existing wrapper.
        q_2.j(contextWrapper == null || FragmentComponentManager.findActivity((Context) contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
        injected = true;
        PlaceMapInjector injector = (PlaceMapInjector) a();
        PlaceMap map = (PlaceMap) this;
        injector.injectPlaceMap();

        }

        }

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
        }

@Override
public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before the injection call, so any later attach, including one during
        // injection, skips injecting again.
        if (!injected) {
        injected = true;
        PlaceMapInjector injector = (PlaceMapInjector) a();
        PlaceMap map = (PlaceMap) this;
        injector.injectPlaceMap();
        }

        }

public BasePlaceMapFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
        }

}
