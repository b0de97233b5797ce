package app.usecase.forwarding;

import app.network.FileApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class ForwardingRepositoryUseCase extends SuspendUseCase {
    public final FileApi repository;

    public ForwardingRepositoryUseCase(FileApi fileApi) {
        this.repository = fileApi;
    }

    /**
     * params is ignored. The caller's continuation goes straight to the file info fetch.
     */
    @Override
    public final Object execute(Object params, Continuation continuation) {
        return this.repository.fetchFileInfo(continuation);
    }
}
