package com.torberex.menu.translation.feature.common.domain.usecase;

import com.torberex.menu.translation.core.DialogConfig;

import kotlinx.coroutines.p0_2;

public abstract class SuspendUseCase<P, R extends DialogConfig> extends CoroutineUseCase<P, R> {
    /**
     * Every subclass runs on the fixed p0_2.b context passed to the parent.
     */
    public SuspendUseCase() {
        super(p0_2.b);
    }
}
