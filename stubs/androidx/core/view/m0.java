// Stand-in for the R8 name androidx.core.view.m0 (ViewCompat) and its API-level helpers: i_2.s = setElevation, d_2.q = setBackground; both hand on to the served ViewCompat.
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class m0 {
    private m0() {
    }

    public static final class d_2 {
        public static void q(View view, Drawable background) {
            ViewCompat.setBackground(view, background);
        }
    }

    public static final class i_2 {
        public static void s(View view, float elevation) {
            ViewCompat.setElevation(view, elevation);
        }
    }
}
