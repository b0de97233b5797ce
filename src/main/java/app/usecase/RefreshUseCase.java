/*
 * A suspend use case that takes no input and returns StatusApi.countItems as an Integer domain
 * model. execute forwards the continuation, so it may return a suspension marker instead of the
 * value.
 */
package app.usecase;

import app.network.StatusApi;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;
import kotlin.coroutines.Continuation;

public final class RefreshUseCase extends SuspendUseCase<kotlin.Unit, com.torberex.menu.translation.core.DomainTypeModel<Integer>> {

    public final StatusApi repository;

    public RefreshUseCase(StatusApi repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(kotlin.Unit params, Continuation<? super com.torberex.menu.translation.core.DomainTypeModel<Integer>> continuation) {
        return this.repository.countItems(continuation);
    }
}
