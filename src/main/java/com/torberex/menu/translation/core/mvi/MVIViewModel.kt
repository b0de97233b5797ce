/*
 * Holds one screen's state and routes intents, one-shot events and toast texts between a view and
 * its handlers. dispatch emits each intent into a shared flow, and the collector started in init
 * feeds those intents one at a time to handleIntent. Handlers change the state with reduceState
 * and send events or toasts through channels. An exception thrown by a handler goes to
 * handleException, which adds a toast with its message.
 */
package com.torberex.menu.translation.core.mvi

import com.torberex.menu.translation.core.base.BaseViewModel
import com.torberex.menu.translation.core.base.launchCatching
import com.torberex.menu.translation.core.exception.BaseException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class MVIViewModel<I : MviIntent, S : MviState, E : MviEvent> : BaseViewModel() {
    private val intents = MutableSharedFlow<I>()
    val intentFlow = intents.asSharedFlow()

    /**
     * initialState is called while this base class is being constructed, before a subclass's own
     * properties are initialized, so it must not read them.
     */
    private val mutableState = MutableStateFlow(initialState())
    val stateFlow = mutableState.asStateFlow()

    /**
     * The state as it is now; state and currentState are the same value.
     */
    val state: S
        get() = stateFlow.value

    val currentState: S
        get() = stateFlow.value

    fun <T> currentState(block: S.() -> T): T = currentState.block()

    /**
     * The channel is unbuffered, so send waits for a receiver. With receiveAsFlow, each effect is
     * delivered to only one collector.
     */
    private val effects = Channel<E>()
    val effectFlow = effects.receiveAsFlow()

    private val toasts = Channel<String>()
    val toastFlow = toasts.receiveAsFlow()

    init {
        // Every dispatched intent is handled here; failures go to handleException.
        launchCatching {
            intentFlow.collect {
                try {
                    handleIntent(it)
                } catch (e: Throwable) {
                    handleException(e)
                }
            }
        }
    }

    /**
     * A view model overrides either initialState or createInitialState.
     */
    open fun initialState(): S = createInitialState()

    open fun createInitialState(): S =
        throw IllegalStateException("${javaClass.simpleName} declares no initial state")

    fun dispatch(intent: I) {
        launchCatching {
            intents.emit(intent)
        }
    }

    /**
     * A view model overrides either handleIntent or processIntent.
     */
    open suspend fun handleIntent(intent: I) = processIntent(intent)

    open suspend fun processIntent(intent: I) {
        // A view model that takes no intents overrides neither.
    }

    fun setEffect(builder: () -> E) {
        // The builder runs at once on the caller's thread; only the send is deferred.
        val newEffect = builder()
        launchCatching {
            effects.send(newEffect)
        }
    }

    fun reduceState(reduce: S.() -> S) {
        // StateFlow skips values equal to the current one, so a reduce that returns an equal state
        // emits nothing to render.
        mutableState.value = mutableState.value.reduce()
    }

    fun setState(reduce: S.() -> S) = reduceState(reduce)

    fun postEffect(builder: () -> E) = setEffect(builder)

    fun sendEvent(builder: () -> E) = setEffect(builder)

    fun showToast(builder: () -> String) = setToastEffect(builder)

    fun setToastEffect(builder: () -> String) {
        val newToastEffect = builder()
        launchCatching {
            toasts.send(newToastEffect)
        }
    }

    // Dispatches only while the state still equals the initial state.
    fun dispatchIfInitial(intent: I) {
        // This relies on S equality. If a reduce has set, say, loading from false to true, the
        // fresh initialState() no longer matches and the intent is dropped.
        if (stateFlow.value != initialState()) {
            return
        }

        dispatch(intent)
    }

    override fun handleException(exception: Throwable) {
        super.handleException(exception)
        setToastEffect { BaseException(exception).message }
    }
}
