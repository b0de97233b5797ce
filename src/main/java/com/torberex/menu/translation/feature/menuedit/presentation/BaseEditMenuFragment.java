/*
 * Base fragment for the edit-menu screen that joins dependency injection to the MVI fragment
 * lifecycle. On attach it wraps the base context in a component-aware ContextWrapper, lazily
 * builds a FragmentComponentManager under a lock, and calls EditMenuInjector.injectEditMenu once,
 * guarded by the injected flag. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw one. The default ViewModel factory is wrapped in the same way.
 */
package com.torberex.menu.translation.feature.menuedit.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseEditMenuFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements GeneratedComponentManager<Object> {

  /**
   * Built lazily by ensureContextWrapper from the host context and returned by getContext. It
   * stays null until the first attach or the first getContext call.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built. When true, getContext builds and
   * returns the wrapper even after super.getContext has become null.
   */
  public boolean injectedContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads run the injection block, so this flag keeps injectEditMenu to a single
   * call per fragment instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check on the volatile field lets later calls skip the lock. The second check
    // inside the lock stops two threads from each creating a manager.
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
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public BaseEditMenuFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends BINDING> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds only when no wrapper exists yet or the wrapper's activity is the one now
    // attaching. A fragment reattached to a new activity would otherwise keep a wrapper around the
    // old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component is cast to the injector interface. The cast on the next line makes a
      // subclass that is not an EditMenu fail here, before any injection runs.
      EditMenuInjector injectedEntryPoint = (EditMenuInjector) generatedComponent();
      // Fails fast when this fragment is not an EditMenu
      EditMenu editMenu = (EditMenu) this;
      injectedEntryPoint.injectEditMenu();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get a context that wraps the inflater's own, so they can
    // reach the fragment's component.
    inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public final Context getContext() {
    // While detached, super.getContext is null and null is returned. If injectedContext is set,
    // the wrapper is returned anyway.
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
      EditMenuInjector injectedEntryPoint = (EditMenuInjector) generatedComponent();
      // Fails fast when this fragment is not an EditMenu
      EditMenu editMenu = (EditMenu) this;
      injectedEntryPoint.injectEditMenu();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so ViewModels requested without an explicit factory are created
    // through the injection-aware one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
