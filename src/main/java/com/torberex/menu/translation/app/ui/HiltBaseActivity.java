/*
 * Base activity that adds dependency injection to BaseActivity. Its constructor registers a
 * ContextAvailableListener, which later calls a() to reach the component. a() builds that manager
 * lazily and returns what the manager's a() yields. The default ViewModel factory combines the
 * superclass factory with two values fetched through an entry point.
 */
package com.torberex.menu.translation.app.ui;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torberex.menu.translation.core.base.BaseActivity;

import dagger.hilt.EntryPoints;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseActivity<BINDING extends ViewBinding> extends BaseActivity<BINDING> implements sb.b_2 {
    public HiltBaseActivity(Function1<? super LayoutInflater, ? extends BINDING> inflate) {
        super(inflate);
        addOnContextAvailableListener(
                new ContextAvailableListener(this)
        );
    }

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // The field is volatile and checked again under componentLock, so threads that race here
        // still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelPrefFactory = super.getDefaultViewModelProviderFactory();
        pb.a_2.c_2 factories = ((pb.a_2.a_3)
                EntryPoints.get(this, pb.a_2.a_3.class)).a();
        // These getClass() calls throw NullPointerException if either value is null, before
        // anything is constructed.
        factories.getClass();
        defaultViewModelPrefFactory.getClass();
        return new pb.c_2(factories.a, defaultViewModelPrefFactory, factories.b);
    }
}
