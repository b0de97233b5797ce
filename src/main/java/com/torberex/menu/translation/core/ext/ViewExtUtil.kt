/*
 * Helpers for setting a view's top margin, handling clicks with a throttle inside a coroutine
 * scope, and getting a LayoutInflater from a Context.
 */
package com.torberex.menu.translation.core.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Only acts on MarginLayoutParams and keeps the left, right and bottom margins. With margins (8,
 * 4, 8, 0), a null topMargin keeps (8, 4, 8, 0), while 16 gives (8, 16, 8, 0).
 */
fun applyMargins(view: View, topMargin: Int? = null) {
    val context = view.context
    context.resources.configuration.layoutDirection
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val leftMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val topDp: Int = topMargin ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        val rightMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        layoutParams.setMargins(leftMargin, topDp, rightMargin, bottomMargin)
        view.layoutParams = layoutParams
    }
}

/**
 * Receiver form of applyMargins for a top margin in pixels, as t_2.C gives it.
 */
fun View.applyMargins(topMargin: Float) = applyMargins(this, topMargin.toInt())

// Runs the action on click, ignoring further clicks within one second.
fun throttleOnClick(
    view: View,
    lifecycleScope: LifecycleCoroutineScope,
    clickAction: () -> Unit
) {
    // When the scope is cancelled, awaitClose in click() clears the listener.
    view.click()
        .throttleFirst(1000L)
        .onEach { clickAction() }
        .launchIn(lifecycleScope)
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
