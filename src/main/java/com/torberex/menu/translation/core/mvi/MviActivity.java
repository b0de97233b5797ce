package com.torberex.menu.translation.core.mvi;

import com.torberex.menu.translation.core.base.BaseActivity;

public abstract class MviActivity<BINDING extends b2.a_2, I extends MviIntent, S extends MviState, E extends MviEvent> extends BaseActivity<BINDING> implements MviView<I, S, E> {
    /**
     * The view model must use the same intent, state and event types as this activity.
     */
    public abstract MVIViewModel<I, S, E> viewModel();

    protected MviActivity() {
        // Passes null as the inflater argument to BaseActivity.
        super(null);
    }
}
