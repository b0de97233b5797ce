/*
 * Base for an MVI fragment, inflated by a three-argument function, that adds Hilt context wrapping
 * and one-time injection. The context wrapper is created lazily from the base context, and
 * getContext and both onAttach overloads return or reuse it. The component manager is built on
 * first use of a() under componentLock. On the first attach the result of a() is cast to
 * HomeCallback and injectHome runs, with the injected flag keeping it from running twice.
 * Subclasses must be Home, since onAttach casts this to Home.
 */
package com.torberex.menu.translation.feature.placelist.presentation;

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

public abstract class BaseMviFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2 {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * True once the wrapper has been built against an injected context; it lets getContext return
   * the wrapper when the base context is null.
   */
  public boolean contextInjected;

  /**
   * Volatile because a() reads it outside the lock; without it a thread could see a partly built
   * instance.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads; flipped before injecting so a second attach callback does
   * no repeat work.
   */
  public boolean injected = false;

  public BaseMviFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
    super(inflate);
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, since another thread may have created the instance
        // between the outer check and acquiring the lock.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  public final void initContextWrapper() {
    // Later calls are no-ops, so the wrapper stays tied to the first context it saw.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = nb.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returning null here avoids building a wrapper around a missing context before attach.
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
    // After super.onAttach, so the wrapper is created from the newly attached host context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      HomeCallback callback = (HomeCallback) a();
      // The cast checks the concrete fragment type.
      Home home = (Home) this;
      callback.injectHome();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      HomeCallback callback = (HomeCallback) a();
      // The cast checks the concrete fragment type.
      Home home = (Home) this;
      callback.injectHome();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context built from the inflater and this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines this fragment with the inherited default factory; ViewModels obtained without an
    // explicit factory go through the result.
    return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
