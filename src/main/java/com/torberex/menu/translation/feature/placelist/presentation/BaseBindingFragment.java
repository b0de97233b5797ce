/*
 * Base for a Hilt fragment over a view binding that wraps the host context and runs injection on
 * attach. initContextWrapper builds a FragmentContextWrapper once from the base context, and
 * getContext and both onAttach overloads hand out that same wrapper. onGetLayoutInflater instead
 * clones the inflater into a fresh wrapper built from the inflater. The object from a() is cast to
 * AdsDialogCallback and invoked on the first attach only, so the concrete subclass must be
 * AdsDialog or the cast in onAttach throws ClassCastException.
 */
package com.torberex.menu.translation.feature.placelist.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torberex.menu.translation.core.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

public abstract class BaseBindingFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements sb.b_2 {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Recorded when the wrapper is first built; while true, getContext keeps returning that wrapper
   * even after the base context becomes null.
   */
  public boolean contextInjected;

  /**
   * Volatile so the unlocked null check in a() sees a fully constructed instance written by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the callback runs, so whichever onAttach overload fires first injects and the other
   * one skips.
   */
  public boolean injected = false;

  public BaseBindingFragment(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads that both saw null from each creating
        // an instance.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  public final void initContextWrapper() {
    // Built only once per fragment; later attaches reuse it, which is why onAttach(Activity)
    // checks the wrapper still belongs to the new activity.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = nb.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host and no earlier wrapper, null is returned rather than wrapping a null context.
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
    // Runs after super.onAttach so super.getContext() already returns the host's context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      AdsDialogCallback callback = (AdsDialogCallback) a();
      // The cast checks the concrete fragment type.
      AdsDialog dialog = (AdsDialog) this;
      callback.injectAdsDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AdsDialogCallback callback = (AdsDialogCallback) a();
      // The cast checks the concrete fragment type.
      AdsDialog dialog = (AdsDialog) this;
      callback.injectAdsDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views this fragment inflates get a context built from the inflater's own context and this
    // fragment, not the bare host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed on together with this fragment, and the result
    // serves ViewModels requested without an explicit factory.
    return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
