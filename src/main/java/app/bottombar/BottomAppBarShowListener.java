/*
 * Listens to an animation on a BottomAppBar and clears the bar's t field when the animation ends;
 * the start callback only checks the bar for null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarShowListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarShowListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        BottomAppBar bottomAppBar = this.bar;
        // getClass() forces a NullPointerException if bar is null; it has no other effect.
        bottomAppBar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BottomAppBar bar = this.bar;
        bar.getClass();
        // Cleared only on end, after the same null check on bar.
        bar.t = null;
    }
}
