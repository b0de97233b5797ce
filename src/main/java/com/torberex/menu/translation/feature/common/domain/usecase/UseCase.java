/*
 * Base for synchronous use cases: subclasses implement execute, and run, or its alias invoke,
 * wraps the returned value in Result2.Success or a thrown Exception in Result2.Failure.
 */
package com.torberex.menu.translation.feature.common.domain.usecase;

import com.torberex.menu.translation.core.DialogConfig;
import com.torberex.menu.translation.core.Result2;

public abstract class UseCase<P, R extends DialogConfig> {

    public abstract R execute(P params);

    public final Result2<R> run(P params) {
        Result2 result;
        try {
            result = new Result2.Success<>(execute(params));
        } catch (Exception ex) {
            result = new Result2.Failure(ex);
        }
        return result;
    }

    /** Same as run, for the callers that name it invoke. */
    public final Result2<R> invoke(P params) {
        return run(params);
    }
}
