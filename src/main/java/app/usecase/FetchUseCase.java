/*
 * A suspend use case that takes no input and returns StatusApi.fetchStatus as a
 * DefaultDialogConfig. The continuation is passed straight through, so suspension and errors come
 * from the repository.
 */
package app.usecase;

import app.network.StatusApi;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;
import kotlin.coroutines.Continuation;

public final class FetchUseCase extends SuspendUseCase<kotlin.Unit, com.torberex.menu.translation.core.DefaultDialogConfig> {
    public final StatusApi repository;

    public FetchUseCase(StatusApi repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(kotlin.Unit params, Continuation<? super com.torberex.menu.translation.core.DefaultDialogConfig> continuation) {
        return this.repository.fetchStatus(continuation);
    }
}
