/*
 * Base activity for MVI screens. Subclasses supply the view model for their intent, state and
 * event types, and, as an MviView, render each state and handle each one-off event.
 */
package com.torberex.menu.translation.core.mvi;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.core.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public abstract class MviActivity<BINDING extends ViewBinding, I extends MviIntent, S extends MviState, E extends MviEvent> extends BaseActivity<BINDING> implements MviView<I, S, E> {
    public abstract MVIViewModel<I, S, E> viewModel();

    protected MviActivity(Function1<? super LayoutInflater, ? extends BINDING> inflater) {
        // BaseActivity inflates the binding with this on first use.
        super(inflater);
    }
}
