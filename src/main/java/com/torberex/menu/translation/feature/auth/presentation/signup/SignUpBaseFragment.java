/*
 * Base fragment for the sign-up screen that builds a Hilt fragment component on first use and runs
 * the sign-up injection once, when the fragment first attaches. The two onAttach overloads share
 * setupContextWrapper and the injected flag, so only the first attach creates the wrapped context
 * and injects; later attaches skip both. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views go through this fragment's wrapper.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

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

public abstract class SignUpBaseFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so a non-null value seen outside the lock refers to a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection so it runs at most once per instance, whichever onAttach overload fires
   * first.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, the inner
    // one prevents two threads from both creating it.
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
    // Runs its body only while no wrapper exists, so the first wrapper created is kept for the
    // fragment's lifetime.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Stored with the wrapper and consulted by getContext when the fragment itself has no
      // context.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before setupContextWrapper so the condition compares against the previous attach;
    // on the first attach it is null and passes.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    q_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    if (!injected) {
      injected = true;
      // generatedComponent creates the component manager here if no earlier call has done so.
      SignUpInjector injector = (SignUpInjector) generatedComponent();
      SignUp signUp = (SignUp) this;
      injector.injectSignUp();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every view this fragment inflates receives the wrapped context rather than the inflater's
    // own.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    if (!injected) {
      injected = true;
      SignUpInjector injector = (SignUpInjector) generatedComponent();
      SignUp signUp = (SignUp) this;
      injector.injectSignUp();
    }
  }

  public SignUpBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
    // The inflate function maps an inflater, parent group and attach flag to the binding and is
    // passed unchanged to MVIFragment.
    super(inflate);
  }

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null, so with the flag false this yields null
    // and with it true the earlier wrapper.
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
