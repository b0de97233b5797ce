package app.usecase;

import app.network.StatusApi;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;
import kotlin.coroutines.c_2;

/**
 * Returns whatever StatusApi.fetchStatus returns; params are ignored.
 */
public final class FetchUseCase extends SuspendUseCase {
    public final StatusApi repository;

    public FetchUseCase(StatusApi repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object params, c_2 continuation) throws Exception {
        return this.repository.fetchStatus(continuation);
    }
}
