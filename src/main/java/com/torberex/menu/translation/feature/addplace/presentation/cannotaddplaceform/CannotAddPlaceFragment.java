/*
 * Abstract MVI fragment base that ties dependency injection to the fragment lifecycle. Both
 * onAttach overloads build a wrapped context once. The first time only, they also get the
 * component through a() and call injectCannotAddPlace on it. getContext and onGetLayoutInflater
 * hand out the wrapped context in place of the raw one. The injected flag and the contextWrapper
 * field are shared state, so repeated attach calls neither inject nor wrap a second time.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform;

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

public abstract class CannotAddPlaceFragment<BINDING extends androidx.viewbinding.ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends MVIFragment<BINDING, I, S, E> implements sb.b_2 {
    public CannotAddPlaceFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends BINDING> inflate) {
        super(inflate);
    }

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // The field is volatile and checked again under componentLock, so concurrent first calls
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void initContextWrapper() {
        // The wrapper is built at most once; later calls reuse it, so getContext keeps returning
        // the same object.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // disableGetContextFix is set from the base context together with the wrapper, and
            // only getContext reads it.
            disableGetContextFix = nb.a_2.a(super.getContext());
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the existing wrapper was built for this
        // same activity.
        q_2.j(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps injection to one call even when both onAttach overloads run for a single
        // attach.
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException unless the component implements
            // CannotAddPlaceNavigator and the subclass is a CannotAddPlaceForm.
            CannotAddPlaceNavigator navigator = (CannotAddPlaceNavigator) this.a();
            CannotAddPlaceForm form = (CannotAddPlaceForm) this;
            navigator.injectCannotAddPlace();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapped context makes views inflated by this fragment
        // see the wrapper, not the raw context.
        layoutInflater = layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return layoutInflater;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CannotAddPlaceNavigator navigator = (CannotAddPlaceNavigator) this.a();
            CannotAddPlaceForm form = (CannotAddPlaceForm) this;
            navigator.injectCannotAddPlace();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless disableGetContextFix is set; in that case
        // it falls through and returns the wrapper.
        if (super.getContext() == null
                && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
