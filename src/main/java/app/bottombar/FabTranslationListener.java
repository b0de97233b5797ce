/*
 * Callback for a FloatingActionButton that moves the button horizontally to the value bar.f
 * computes from the stored offset, then calls fab.k with a nested callback and true; that nested
 * callback only reads BottomAppBar.D and null-checks the bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    public FabTranslationListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // The translation is recomputed from offset each time a(...) runs, not cached.
        fab.setTranslationX(this.bar.f(this.offset));
        fab.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bar = FabTranslationListener.this.bar;
                int i = BottomAppBar.D;
                bar.getClass();
            }
        }, true);
    }
}
