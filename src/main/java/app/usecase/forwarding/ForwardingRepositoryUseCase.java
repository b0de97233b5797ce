/*
 * A suspend use case that ignores its Unit parameter. It passes the continuation directly to
 * FileApi.fetchFileInfo and returns that call's result unchanged, typed for ServiceInfo.
 */
package app.usecase.forwarding;

import app.network.FileApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class ForwardingRepositoryUseCase extends SuspendUseCase<kotlin.Unit, app.data.ServiceInfo> {
    public final FileApi repository;

    public ForwardingRepositoryUseCase(FileApi fileApi) {
        this.repository = fileApi;
    }

    @Override
    public final Object execute(kotlin.Unit params, Continuation<? super app.data.ServiceInfo> continuation) {
        return this.repository.fetchFileInfo(continuation);
    }
}
