/*
 * Base fragment that ties the place detail screen into Hilt. It builds one fragment component
 * lazily and wraps the host context so lookups go through this fragment. It runs member injection
 * once, on the first attach, and gives view models a factory built around this fragment.
 * getContext only returns a wrapper once a base context exists, and the wrapper made on first
 * attach is kept for the fragment's lifetime.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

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

import hiltcomponent.ComponentHolder;
import hiltcontext.HiltContextUtil;
import hiltviewmodel.HiltViewModelFactories;

import inflater.BindingInflater;

import kotlin.reflect.q_2;

public abstract class PlaceDetailBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
    /**
     * Created on first use by generatedComponent; it is volatile so the unlocked first check sees
     * a fully built manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Guards against a second injection, since both onAttach overloads can run during one attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // hiltcomponent.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, so later calls
        // skip synchronization.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectContextWrapper() {
        // Builds the wrapper only once; later calls keep the first wrapper and the flag read from
        // the first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = HiltContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    public PlaceDetailBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // In androidx, super.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so injection has usually run there already and this branch is skipped.
        super.onAttach(context);
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PlaceDetailInjector injector = (PlaceDetailInjector) generatedComponent();
            // fails fast when this base is not a PlaceDetail
            PlaceDetail placeDetail = (PlaceDetail) this;
            injector.injectPlaceDetail();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; a fragment
        // reattached to another activity fails this check.
        q_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PlaceDetailInjector injector = (PlaceDetailInjector) generatedComponent();
            // fails fast when this base is not a PlaceDetail
            PlaceDetail placeDetail = (PlaceDetail) this;
            injector.injectPlaceDetail();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapper tied to this fragment, so views inflated
        // through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null; unless the flag turns this off, null is returned
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to createFragmentFactory, whose result
        // becomes the factory that builds this fragment's view models.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
