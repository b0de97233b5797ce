/*
 * Runs a block as the latest job for a key. It first calls cancelAndJoin for that key, then
 * launches the block through launchInScope and stores the Job in jobs, overwriting any earlier
 * entry. The caller stays suspended until that job finishes.
 */
package com.torberex.menu.translation.core.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

suspend fun BaseViewModel.launchLatest(
    key: String,
    context: CoroutineContext,
    start: CoroutineStart,
    errorHandler: CoroutineExceptionHandler?,
    block: suspend CoroutineScope.() -> Unit
) {
    cancelAndJoin(key)
    // With no errorHandler given, a handler is used that passes the exception to handleException.
    launchInScope(context, start, errorHandler ?: CoroutineExceptionHandler { _, e -> handleException(e) }, block).also {
        jobs[key] = it
        it.join()
    }
}
