/*
 * Base fragment for language screens that adds Hilt dependency injection to an MVI fragment. A
 * FragmentComponentManager is created lazily under a lock, and a() returns the component it
 * generates. The host context and layout inflater are wrapped around that component. On first
 * attach, whichever onAttach overload runs first casts the component to LanguageInjector and calls
 * injectLanguage, and the injected flag stops a second run. getContext returns null until a base
 * context has been seen.
 */
package com.torberex.menu.translation.feature.common.presentation.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torberex.menu.translation.core.mvi.MVIFragment;
import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;
import com.torberex.menu.translation.core.mvi.MviState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.reflect.q_2;
import androidx.viewbinding.ViewBinding;

public abstract class BaseLanguageFragment<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected;

    @Override
    public final Object a() {
        // Checked twice, outside and inside componentLock, so concurrent callers share one manager
        // while later calls skip locking through the volatile read.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasBaseContext is taken from nb.a_2.a when the wrapper is built and is not refreshed
            // afterwards.
            hasBaseContext = nb.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and hasBaseContext is false, so null
        // is returned. Once the wrapper exists, that same wrapper is returned on every call.
        if (super.getContext() != null || hasBaseContext) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Only a first attach, or a re-attach to the activity the wrapper already points at,
        // satisfies the condition passed to q_2.j.
        q_2.j(contextWrapper == null || FragmentComponentManager.findActivity((Context) contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            LanguageInjector injector = (LanguageInjector) a();
            LanguageSelector selector = (LanguageSelector) this;
            injector.injectLanguage();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the framework inflater unchanged, while views inflated through the clone
        // see the wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LanguageInjector injector = (LanguageInjector) a();
            LanguageSelector selector = (LanguageSelector) this;
            injector.injectLanguage();
        }
    }

    public BaseLanguageFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }
}
