/*
 * Waits for a view to have a usable size and hands that size to a suspended coroutine. On each
 * pre-draw pass it asks g_2.a_2.a for the size and does nothing while a side is still unknown.
 * Once a size exists, it unregisters itself and resumes the continuation.
 */
package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that computes the size and resumes the waiting continuation.
 */
public final class h_2 implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Set on the first resume, so a later pre-draw pass cannot resume the continuation a second
     * time.
     */
    public boolean c;
    public final g_2<View> s;
    public final ViewTreeObserver t;
    public final CancellableContinuation<e> u;

    @Override
    public final boolean onPreDraw() {
        g_2 resolver = this.s;
        e size = g_2.a_2.a(resolver);
        if (size != null) {
            ViewTreeObserver observer = this.t;
            // If the stored observer is no longer alive, removal goes through the view's current
            // observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                resolver.b().getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resume only once
            if (!c) {
                c = true;
                u.resumeWith(Result.constructor_impl(size));
            }
        }
        return true;
    }

    public h_2(g_2 resolver, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        s = resolver;
        t = observer;
        u = continuation;
    }
}
