package com.torberex.menu.translation.feature.common.domain.usecase;

import com.torberex.menu.translation.core.DialogConfig;

import kotlinx.coroutines.Dispatchers;

public abstract class SuspendUseCase<P, R extends DialogConfig> extends CoroutineUseCase<P, R> {
    /**
     * Every subclass runs on the fixed Dispatchers.IO context passed to the parent.
     */
    public SuspendUseCase() {
        super(Dispatchers.getIO());
    }
}
