/*
 * Base fragment for the notification list that joins dependency injection to the MVI fragment
 * lifecycle. On attach it builds a FragmentContextWrapper around the base context and lazily
 * creates a FragmentComponentManager under a lock. It then calls
 * NotificationInjector.injectNotification once, guarded by the injected flag. getContext and the
 * layout inflater expose the wrapped context, and getDefaultViewModelProviderFactory wraps the
 * default factory through HiltViewModelFactories.
 */
package com.torberex.menu.translation.feature.notification.presentation;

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

import binding.BindingType;

import component.ComponentHolder;

import contextfix.HiltContextUtil;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import function.BindingInflater;

import kotlin.reflect.q_2;

import viewmodel.HiltViewModelFactories;

public abstract class BaseNotificationFragment<BINDING extends BindingType, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements ComponentHolder {

  /**
   * Stored as a FragmentContextWrapper. ensureContextWrapper and onGetLayoutInflater cast the
   * result of createContextWrapper to that type.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set from HiltContextUtil.isGetContextFixDisabled when the wrapper is built. When true,
   * getContext returns the wrapper even while super.getContext is null.
   */
  public boolean injectedContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads, so injectNotification runs at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists. The second null check inside the
    // lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      injectedContext = HiltContextUtil.isGetContextFixDisabled(super.getContext());
    }
  }

  public BaseNotificationFragment(BindingInflater<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends BINDING> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition is true when no wrapper exists yet or the existing wrapper belongs to the
    // activity now attaching. A reattach to a different activity fails it.
    q_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast of this to NotificationList on the next line makes a subclass of any other type
      // fail before injectNotification is called.
      NotificationInjector injectedEntryPoint = (NotificationInjector) generatedComponent();
      // Fails fast when this fragment is not a NotificationList
      NotificationList notificationList = (NotificationList) this;
      injectedEntryPoint.injectNotification();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each inflater is cloned with its own wrapper around the inflater's context, so inflated
    // views reach the fragment's component.
    inflater = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless injectedContext was set when the wrapper was built.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationInjector injectedEntryPoint = (NotificationInjector) generatedComponent();
      // Fails fast when this fragment is not a NotificationList
      NotificationList notificationList = (NotificationList) this;
      injectedEntryPoint.injectNotification();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels obtained without an explicit factory go through this wrapped factory instead of
    // the default one.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
