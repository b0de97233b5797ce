/*
 * Base activity that wires Hilt into BaseActivity for the guide screen. The constructor clears the
 * injected flag and registers a GuideInjectionListener, so injection runs when the activity
 * dispatches context availability. generatedComponent lazily builds one ActivityComponentManager
 * under a lock, and the default view model factory is built from this activity and the superclass
 * factory.
 */
package com.torberex.menu.translation.feature.guide.presentation;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torberex.menu.translation.core.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class HiltGuideActivity<BINDING extends ViewBinding> extends BaseActivity<BINDING> implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();

  /**
   * Volatile so that double-checked locking in generatedComponent never lets a thread see a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected;

  public HiltGuideActivity(Function1<? super LayoutInflater, ? extends BINDING> inflateFunction) {
    super(inflateFunction);
    injected = false;
    // The listener keeps this activity and reads and sets its injected flag, so that flag must be
    // false before any context callback arrives.
    addOnContextAvailableListener(new GuideInjectionListener(HiltGuideActivity.this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Passes this activity and the superclass default factory, so the returned factory is built
    // from both.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }
}
