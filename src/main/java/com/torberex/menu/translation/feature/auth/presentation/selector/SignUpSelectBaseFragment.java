/*
 * Gives the sign-up selector's MVI fragments a lazily created Hilt component manager, a context
 * wrapper kept across detach, and injection that runs once. Attach builds the wrapper, then casts
 * the component to SignUpSelectEntryPoint. It passes this fragment, cast to SignUpSelect, to the
 * entry point's inject method. getContext and the layout inflater then return the wrapper. A
 * subclass that is not a SignUpSelect fails that cast on attach.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector;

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

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;

public abstract class SignUpSelectBaseFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent>
        extends MVIFragment<BINDING, I, S, E> implements GeneratedComponentManager<Object> {
    /**
     * Survives detach on purpose; the Activity overload of onAttach relies on it to detect an
     * attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Filled in together with the wrapper; its false default makes getContext return null whenever
     * the superclass context is missing.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first read in generatedComponent cannot observe a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SignUpSelectBaseFragment(
            kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Guarded by the null check, so the wrapper and flag reflect only the first context this
     * fragment was attached to.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that was already wrapped must not be attached to another activity.
        ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
        // Holds when no wrapper exists yet, or when the wrapper's activity is the very activity
        // passed in now.
        q_2.j(
                wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // Marking injected before the call limits injection to one per instance, even if both
        // attach overloads fire, and an injection that throws is not retried.
        if (!injected) {
            injected = true;
            SignUpSelectEntryPoint entryPoint = (SignUpSelectEntryPoint) this.generatedComponent();
            SignUpSelect select = (SignUpSelect) this;
            entryPoint.injectSignUpSelect(select);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the host inflater's configuration but inflates views against a wrapper
        // built from it and this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SignUpSelectEntryPoint entryPoint = (SignUpSelectEntryPoint) this.generatedComponent();
            SignUpSelect select = (SignUpSelect) this;
            entryPoint.injectSignUpSelect(select);
        }
    }

    // Returns the wrapped context; null while detached unless the context fix is disabled.
    @Override
    public final Context getContext() {
        // The wrapper is returned only when a superclass context exists, or when the Hilt flag
        // disabled this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This fragment and the superclass factory are passed on; the returned factory serves
        // ViewModelProvider lookups that supply none of their own.
        return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
