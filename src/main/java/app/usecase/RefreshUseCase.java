package app.usecase;

import app.network.StatusApi;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;
import kotlin.coroutines.c_2;

/**
 * Returns whatever StatusApi.countItems returns; params are ignored.
 */
public final class RefreshUseCase extends SuspendUseCase {

    public final StatusApi repository;

    public RefreshUseCase(StatusApi repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object params, c_2 continuation) {
        return this.repository.countItems(continuation);
    }
}
