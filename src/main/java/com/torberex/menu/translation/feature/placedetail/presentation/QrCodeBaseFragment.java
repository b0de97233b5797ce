/*
 * Base fragment that ties the QR code screen into Hilt. It builds one fragment component lazily
 * and wraps the host context so lookups go through this fragment. It hands the fragment itself to
 * the component for member injection once, and gives view models a factory built around this
 * fragment. The context wrapper made on first attach is reused afterwards.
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

public abstract class QrCodeBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
    /**
     * Set on first use by generatedComponent; it is volatile so the unlocked check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Guards against injecting twice, since both onAttach overloads can run on one attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // hiltcomponent.ComponentHolder
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; once it is set, every call skips
        // synchronization.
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
        // The wrapper and the flag are fixed by the first base context seen; later calls change
        // nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = HiltContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    public QrCodeBaseFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach(Context) in androidx calls onAttach(Activity) when there is a host
        // activity, so injection usually happens there first.
        super.onAttach(context);
        injectContextWrapper();
        // Passes this fragment, cast to QrCode, to the component; a subclass that is not a QrCode
        // throws ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((QrCodeInjector) generatedComponent()).injectQrCode((QrCode) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must come from this same activity, or the check
        // fails.
        q_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrCodeInjector) generatedComponent()).injectQrCode((QrCode) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless the flag turns this off; otherwise it returns the
        // wrapper, not the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to createFragmentFactory; its result builds
        // this fragment's view models.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
