package com.torberex.menu.translation.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torberex.menu.translation.core.Result2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineStart.DEFAULT
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Holds jobs started by launchLatest, by key. A new job for the same key replaces the entry,
     * and entries are never removed.
     */
    internal val jobs = mutableMapOf<String, Job>()

    /**
     * Error와 연관된 종료 작업 (Logging)
     * */
    open fun onError(exception: Throwable) {
        Timber.e(exception)
    }

    /**
     * Failures of launched work land here; MVI view models add a toast on top.
     */
    open fun handleException(exception: Throwable) {
        onError(exception)
    }

    /**
     * 일반적인 작업이 발생할 때 사용하는 CoroutineExceptionHandler
     * */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // Logs the failure first, then passes it to onError so overrides still receive it.
        handleException(exception)
    }

    /**
     * ViewModel Scope에 [errorHandler]를 더한 Scope에서 launch 합니다.
     * */
    fun launchInScope(
        context: CoroutineContext,
        start: CoroutineStart,
        errorHandler: CoroutineExceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The handler is added to the scope's context, so uncaught failures of the launched job
        // are delivered to it.
        val parentScope = viewModelScope + errorHandler
        return parentScope.launch(context, start, block)
    }

    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ) = launchInScope(EmptyCoroutineContext, DEFAULT, errorHandler, block)

    /**
     * launchLatest
     * 같은 key로 실행 중인 이전 작업을 취소한 뒤 새 작업을 실행합니다.
     * */
    fun launchLatest(
        key: String,
        block: suspend CoroutineScope.() -> Unit
    ) = launchInScope(
        context = EmptyCoroutineContext,
        start = DEFAULT,
        errorHandler = errorHandler
    ) {
        // Cancelling and awaiting the old job ensures its block has finished before the new one
        // starts. The returned Job is this outer coroutine, not the stored inner one.
        cancelAndJoin(key)
        jobs[key] = launchInScope(EmptyCoroutineContext, DEFAULT, errorHandler, block)
    }

    open fun <T> async(
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // No errorHandler is added here, so a failure is reported through the returned Deferred.
        return viewModelScope.async(EmptyCoroutineContext, DEFAULT, block)
    }

    /**
     * Waits until the job last started under key has finished; returns at once if there is none.
     */
    suspend fun awaitJob(key: String) {
        jobs[key]?.join()
    }

    /**
     * Job 취소함수
     * - Job 취소 후 취소된 Job이 완료될 때 까지 대기합니다.
     * */
    suspend fun cancelAndJoin(key: String) {
        // Does nothing if no job was stored for the key. Cancelling a finished job has no effect.
        jobs[key]?.let { lastJob ->
            lastJob.cancel()
            lastJob.join()
        }
    }

    fun Result2<*>.onComplete(
        doOnComplete: () -> Unit = {},
        doOnError: (Throwable) -> Unit = {
            onError(it)
        },
        doOnSuccess: (Any?) -> Unit,
    ) {
        when (this) {
            is Result2.Failure -> {
                doOnError(this.exception)
            }
            is Result2.Success -> {
                doOnSuccess(this.data)
            }
        }
        // Runs after either branch. By default doOnError forwards to onError. Success data is
        // passed untyped.
        doOnComplete()
    }

}
