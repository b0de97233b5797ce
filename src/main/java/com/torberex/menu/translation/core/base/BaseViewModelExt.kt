package com.torberex.menu.translation.core.base

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.core.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Launches in the view model's scope; a failure goes to handleException. With a key, an earlier
 * job under the same key is cancelled first, as in launchLatest.
 */
fun BaseViewModel.launchSafely(
    key: String? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = if (key == null) launch(block) else launchLatest(key, block)

fun BaseViewModel.launch(key: String, block: suspend CoroutineScope.() -> Unit): Job =
    launchLatest(key, block)

fun BaseViewModel.launchCatching(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

fun BaseViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

fun BaseViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

fun BaseViewModel.launchNamed(name: String, block: suspend CoroutineScope.() -> Unit): Job =
    launchLatest(name, block)

fun BaseViewModel.launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

fun BaseViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/**
 * Cancels the previous task of the same key (kept in the view model's jobs, as launchLatest keeps
 * its own) and returns the new task's own Job, so its completion handlers run when the block has
 * finished.
 */
fun BaseViewModel.launchNamedTask(key: String, block: suspend CoroutineScope.() -> Unit): Job {
    jobs[key]?.cancel()
    return launch(block).also { jobs[key] = it }
}

/**
 * Runs in the view model's scope; a failure is rethrown by await.
 */
fun <T> BaseViewModel.asyncInScope(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block)

/**
 * Runs action when the job fails; a cancelled or completed job does not call it.
 */
fun Job.onError(action: (Throwable) -> Unit): Job = apply {
    invokeOnCompletion { cause ->
        if (cause != null && cause !is CancellationException) {
            action(cause)
        }
    }
}

/**
 * On success onComplete runs with the data as its receiver. A failure goes to onError: by default
 * the view model's handleException, or, without a view model, it is rethrown to the launching
 * coroutine.
 */
fun <T : DialogConfig> Result2<T>.handleResult(
    viewModel: BaseViewModel? = null,
    onError: (Throwable) -> Unit = { viewModel?.handleException(it) ?: throw it },
    onComplete: T.() -> Unit
) {
    when (this) {
        is Result2.Success -> data.onComplete()
        is Result2.Failure -> onError(exception)
    }
}

fun <T : DialogConfig> BaseViewModel.handleResult(
    result: Result2<T>,
    onError: (Throwable) -> Unit = { handleException(it) },
    onComplete: T.() -> Unit
) = result.handleResult(this, onError, onComplete)

/**
 * The data of a successful result is the receiver of onSuccess; a failure goes to onError, by
 * default the view model's handleException.
 */
fun <T : DialogConfig> BaseViewModel.onComplete(
    result: Result2<T>,
    onError: (Throwable) -> Unit = { handleException(it) },
    onSuccess: T.() -> Unit
) = result.handleResult(this, onError, onSuccess)
