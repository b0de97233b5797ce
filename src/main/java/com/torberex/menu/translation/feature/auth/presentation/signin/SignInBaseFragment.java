/*
 * Base fragment for the sign-in screen that builds a Hilt fragment component on first use and
 * injects the SignIn subclass once, when the fragment first attaches. Both onAttach overloads
 * share setupContextWrapper and the injected flag, so whichever runs first creates the wrapped
 * context and performs injection, and later calls skip both. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views go through this fragment's wrapper.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;

public abstract class SignInBaseFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a thread reading a non-null value outside the lock in generatedComponent also
   * sees the fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads so injection happens at most once per instance, even across
   * repeated attaches.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The check outside the lock keeps later calls lock-free; the second check inside the lock
    // stops two racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasParentContext;

  public final void setupContextWrapper() {
    // The wrapper is created once and then reused; later attaches never replace it.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Set together with the wrapper; getContext reads it when the fragment has no context of its
      // own.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before setupContextWrapper runs, so on the first attach it is null and
    // the condition holds; on a later attach it holds only if the wrapper's activity is the one
    // now being attached.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    q_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    if (!injected) {
      injected = true;
      ((SignInInjector) generatedComponent()).injectSignIn((SignIn) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context makes every view this fragment inflates receive
    // that wrapper instead of the plain inflater context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    if (!injected) {
      injected = true;
      ((SignInInjector) generatedComponent()).injectSignIn((SignIn) this);
    }
  }

  /**
   * The inflate function takes an inflater, a parent group and an attach flag and returns the
   * binding; it is passed unchanged to MVIFragment.
   */
  public SignInBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
    super(inflate);
  }

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false this returns null,
    // with it true the earlier wrapper is returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return pb.a_2.a(this,
            super.getDefaultViewModelProviderFactory()
    );
  }
}
