/*
 * Adds Hilt dependency injection to MVIFragment for the web view screen. The first attach wraps
 * the host context, lazily creates a single FragmentComponentManager, and passes this fragment,
 * cast to WebView, to the component's injectWebView. The wrapped context is returned from
 * getContext and used to clone the layout inflater. ViewModel creation goes through
 * HiltViewModelFactories. A concrete subclass that is not WebView fails with a ClassCastException
 * during attach.
 */
package com.torberex.menu.translation.feature.webview.presentation;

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

import function.BindingInflater;

import kotlin.reflect.q_2;

import viewmodel.HiltViewModelFactories;

public abstract class HiltMviWebViewFragment<BINDING extends BindingType, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
    /**
     * Built once by inject from the superclass context; every getContext call after that returns
     * this same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper; when true, getContext keeps returning the wrapper after the
     * fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so a thread that sees it non-null outside the lock also sees the fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager, so the fragment itself is not used as a
     * lock.
     */
    public final Object componentLock;
    /**
     * Flips to true on the first attach and never back, so injectWebView is called at most once
     * per instance.
     */
    public boolean injected;

    public HiltMviWebViewFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflater) {
        super(inflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation, callers skip the synchronized block
        // entirely.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Guarded by the null check so repeated attaches or getContext calls do not replace the
        // wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = HiltContextUtil.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no superclass context and the fix enabled, null is returned rather than the old
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached
        // now.
        q_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            // Set before injecting, so an injection that throws is not retried on the next attach.
            this.injected = true;
            ((WebViewInjector)this.generatedComponent()).injectWebView((WebView)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, through which the fragment's component can be
        // reached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs inject before generatedComponent, so the wrapper exists before the component is
        // built.
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((WebViewInjector)this.generatedComponent()).injectWebView((WebView)this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass default factory to HiltViewModelFactories and
        // returns the factory it builds.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
