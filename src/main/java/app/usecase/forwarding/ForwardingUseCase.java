/*
 * A suspend use case that ignores its Unit parameter. It passes the continuation directly to
 * CategoryApi.fetchCategories and returns that call's result unchanged, typed for CategoryItem.
 */
package app.usecase.forwarding;

import app.network.CategoryApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class ForwardingUseCase extends SuspendUseCase<kotlin.Unit, app.data.CategoryItem> {
    public final CategoryApi repository;

    public ForwardingUseCase(CategoryApi categoryApi) {
        this.repository = categoryApi;
    }

    @Override
    public final Object execute(kotlin.Unit params, Continuation<? super app.data.CategoryItem> continuation) {
        return this.repository.fetchCategories(continuation);
    }
}
