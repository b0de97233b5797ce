package com.torberex.menu.translation.core.ext

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * Each collector installs its own click listener, replacing any earlier one; when collection ends,
 * awaitClose clears it.
 */
fun View.click(): Flow<Unit> {
    return callbackFlow {
        setOnClickListener {
            trySend(Unit)
        }
        awaitClose {
            setOnClickListener(null)
        }
    }
}

// Passes a value on only when more than [duration] ms have gone by since the last one passed on.
fun <T> Flow<T>.throttleFirst(duration: Long): Flow<T> = flow {
    // Starting at zero lets the first value through: with duration 1000, any clock reading above
    // 1000 ms passes.
    var lastTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > duration) {
            lastTime = currentTime
            emit(value)
        }
    }
}
