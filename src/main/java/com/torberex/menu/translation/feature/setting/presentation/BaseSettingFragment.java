/*
 * Base for the settings MVI fragment that adds Hilt context wrapping and one-time injection on
 * attach. getContext and both onAttach overloads share one FragmentContextWrapper, built lazily
 * from the base context by initContextWrapper. The component manager is created on first call to
 * a() with double-checked locking. On the first attach its result is cast to SettingCallback and
 * injectSetting is called. Since onAttach casts this to Setting, only a Setting subclass can
 * attach without a ClassCastException.
 */
package com.torberex.menu.translation.feature.setting.presentation;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

public abstract class BaseSettingFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2 {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Set when the wrapper is built; if true, getContext returns the wrapper even when the base
   * context is null.
   */
  public boolean contextInjected;

  /**
   * Declared volatile for the double-checked locking in a(): the first null check runs without the
   * lock.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents double injection when both onAttach overloads are called for the same attach.
   */
  public boolean injected = false;

  public BaseSettingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
    super(inflate);
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check inside the lock keeps the manager a single instance when threads race
        // on the first call.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; after that the same instance is returned to every
    // caller.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = nb.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context to wrap, so null is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against onAttach being called again with a different activity.
    q_2.j(
        fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Comes after super.onAttach so the wrapper is built from the newly attached context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      SettingCallback callback = (SettingCallback) a();
      // The cast checks the concrete fragment type.
      Setting setting = (Setting) this;
      callback.injectSetting();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      SettingCallback callback = (SettingCallback) a();
      // The cast checks the concrete fragment type.
      Setting setting = (Setting) this;
      callback.injectSetting();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but hands inflated views a context built from
    // the inflater and this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory goes in with this fragment, and the result is used for
    // ViewModels created without an explicit factory.
    return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
