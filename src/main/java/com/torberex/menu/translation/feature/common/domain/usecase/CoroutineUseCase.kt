package com.torberex.menu.translation.feature.common.domain.usecase

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.core.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class CoroutineUseCase<P, R : DialogConfig>(val dispatcher: CoroutineDispatcher) {
    abstract suspend fun execute(params: P): R

    /**
     * Runs execute on the given dispatcher and returns any Exception other than cancellation
     * as Failure instead of throwing it.
     */
    suspend operator fun invoke(params: P): Result2<R> = withContext(dispatcher) {
        try {
            val result = execute(params)
            Result2.Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** Same as invoke, for the callers that name it run. */
    suspend fun run(params: P): Result2<R> = invoke(params)
}
