/*
 * Ties a layout listener on a window's decor view to a lifecycle. The constructor stores the
 * window and callback, fixes the threshold at 150, makes one reusable Rect, builds a
 * KeyboardVisibilityListener around this checker, and then registers with the lifecycle. ON_CREATE
 * adds that listener to the decor view's ViewTreeObserver, and ON_DESTROY removes it, so it is
 * attached only between those two events.
 */
package com.torberex.menu.translation.feature.common.util;

import android.graphics.Rect;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import app.media.KeyboardVisibilityListener;

import zb.InflateFunction;

public final class KeyboardChecker implements LifecycleObserver {
    public final InflateFunction<Boolean, Unit> onKeyboardVisibilityChanged;
    public final int keyboardHeightThreshold;
    public final Window window;
    public final Rect visibleFrame;
    /**
     * Starts at 0 and, unlike the other fields, is not final; nothing in this class changes it.
     */
    public int keyboardVisibleState = 0;
    public final KeyboardVisibilityListener globalLayoutListener;

    @SuppressWarnings("unchecked")
    public KeyboardChecker(
            Window window,
            Lifecycle lifecycle,
            InflateFunction<? super Boolean, Unit> onKeyboardVisibilityChanged
    ) {
        this.window = window;
        // The callback may accept any supertype of Boolean, so narrowing it to Boolean only limits
        // what callers can pass; this unchecked cast is why the warning is suppressed.
        this.onKeyboardVisibilityChanged = (InflateFunction<Boolean, Unit>) onKeyboardVisibilityChanged;
        keyboardHeightThreshold = 150;
        visibleFrame = new Rect();
        globalLayoutListener = new KeyboardVisibilityListener(this);
        // This must stay last. Lifecycle.addObserver dispatches past events synchronously, so
        // onCreate may run inside this call and needs the listener field already set.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }
}
