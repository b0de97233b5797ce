/*
 * Finishes a menu change on a BottomAppBar once an animation ends: unless it was cancelled, it
 * inflates any pending menu resource held in the bar's A field, then calls bar.i with the view,
 * resource and navigation flag captured at construction. Android also calls onAnimationEnd after a
 * cancel, so the cancelled flag is what stops this work.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    /**
     * Never reset, so one instance serves a single animation run.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuRes;
    public final boolean showNavigation;

    public BottomAppBarMenuListener(BottomAppBar bar, ActionMenuView menuView, int menuRes, boolean showNavigation) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuRes = menuRes;
        this.showNavigation = showNavigation;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bar;
            int menuResId = bar.A;
            // Example: A = 0 keeps the current menu and passes false; A nonzero clears the menu,
            // inflates that resource, resets A to 0 so it is inflated once, and passes true.
            boolean showMenuView = menuResId != 0;
            if (menuResId != 0) {
                bar.A = 0;
                bar.getMenu().clear();
                bar.inflateMenu(menuResId);
            }
            bar.i(this.menuView, this.menuRes, this.showNavigation, showMenuView);
        }
    }
}
