/*
 * Base fragment that wires Hilt into MVIFragment for the coupon input screen. generatedComponent
 * lazily builds one FragmentComponentManager under a lock. initContextWrapper wraps the base
 * context the first time it is needed, and getContext and the inflater hand out that wrapper.
 * Either onAttach overload creates the wrapper first and then injects once through
 * CouponInputEntryPoint; the injected flag makes the injection happen a single time across both
 * overloads. The view model factory is built from this fragment and the superclass default.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import b2.BindingType;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

import nb.FragmentContexts;

import pb.HiltViewModelFactories;

import sb.ComponentHolder;

import zb.BindingInflater;

public abstract class HiltCouponInputFragment<BINDING extends BindingType, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected;

  public boolean hasComponentContext;

  public final Object componentLock = new Object();

  /**
   * Volatile so that double-checked locking in generatedComponent never lets a thread see a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public HiltCouponInputFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both passed the outer check
        // from making two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // The wrapper is made only once; later calls keep the first wrapper and the
    // hasComponentContext value recorded with it.
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      hasComponentContext = FragmentContexts.hasComponentContext(super.getContext());
    }
  }

  // Hands out the lazily created context wrapper instead of the plain fragment context.
  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no base context and no component context was
    // recorded; otherwise callers get the wrapper, never the raw context.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on a first attach, because the wrapper is still null, or when the
    // existing wrapper resolves to the same activity that is now attaching.
    q_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before the entry point call, so a later attach through either overload skips
    // injection.
    if (!injected) {
      injected = true;
      CouponInputEntryPoint entryPoint = ((CouponInputEntryPoint) generatedComponent());
      CouponInput input = (CouponInput) this;
      entryPoint.injectCouponInput();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper built from the inflater and this fragment, so views
    // inflated for this fragment get that wrapped context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default factory, so the returned factory is built
    // from both.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one makes no same-activity check before creating the
    // wrapper and injecting.
    initContextWrapper();
    if (!injected) {
      injected = true;
      CouponInputEntryPoint entryPoint = ((CouponInputEntryPoint) generatedComponent());
      CouponInput input = (CouponInput) this;
      entryPoint.injectCouponInput();
    }
  }
}
