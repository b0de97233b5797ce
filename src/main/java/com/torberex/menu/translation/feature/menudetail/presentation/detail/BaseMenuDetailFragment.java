/*
 * Adds dependency-injection support to an MVI fragment base for the menu detail screen. On the
 * first attach it gets the fragment component lazily through component(), casts it to
 * MenuDetailInjector and calls injectMenuDetail. It wraps the host context, and each inflater it
 * hands out, in a FragmentContextWrapper so that getContext and inflated views resolve this
 * fragment's component. Default ViewModel creation goes through HiltViewModelFactories. The
 * wrapper, componentInjected and componentManager are per-instance state, each set once and then
 * reused.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail;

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

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import functions.BindingInflater;

import hilt.HiltContextUtil;

import kotlin.reflect.q_2;

import viewbinding.BindingType;

import viewmodel.HiltViewModelFactories;

public abstract class BaseMenuDetailFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {
  /**
   * Built once by initFragmentContextWrapper; it stays null until the first attach or the first
   * getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Both onAttach overloads can run for one attach, so this flag makes injectMenuDetail run only
   * once for each instance.
   */
  public boolean componentInjected = false;

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // The condition given to q_2.j holds when no wrapper exists yet, or when the existing
    // wrapper's activity is the activity now attaching.
    q_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initFragmentContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      // The cast throws ClassCastException if the component does not implement MenuDetailInjector.
      MenuDetailInjector injector = (MenuDetailInjector) component();
      // Checks the concrete fragment type before injecting.
      MenuDetail detail = (MenuDetail) this;
      injector.injectMenuDetail();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This follows the Activity overload's steps without the same-activity check; the flag stops a
    // second injection when both overloads run.
    initFragmentContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      MenuDetailInjector injector = (MenuDetailInjector) component();
      // Checks the concrete fragment type before injecting.
      MenuDetail detail = (MenuDetail) this;
      injector.injectMenuDetail();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new wrapper, so views it inflates see the fragment's
    // component through their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initFragmentContextWrapper() {
    if(fragmentContextWrapper == null) {
      // Uses super.getContext() so that the getContext override, which calls back into this
      // method, is not re-entered.
      Context parentContext = super.getContext();
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
      // Set only when the wrapper is first built; when true, getContext keeps returning the
      // wrapper even after the host context becomes null.
      contextAvailable = HiltContextUtil.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and contextAvailable is false; otherwise the wrapper
    // is built if missing and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initFragmentContextWrapper();
    return fragmentContextWrapper;
  }

  public boolean contextAvailable;

  @Override
  public final Object component() {
    // Double-checked locking on componentLock: the volatile read skips the lock once a manager
    // exists, and the inner check stops two threads from each creating one.
    if(componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory, so ViewModels requested without an explicit factory
    // are created by the factory HiltViewModelFactories returns.
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Forwards bindingInflater unchanged to MVIFragment; it takes an inflater, a parent group and a
   * boolean flag and produces BINDING.
   */
  public BaseMenuDetailFragment(final BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
    super(bindingInflater);
  }
}
