// Stand-in for R8's kotlin.jvm.internal.o_2 (merged styleable holder): F = SwipeRefreshLayout's styleable (index 0 = progress spinner background colour), read by app.ui.circle.CircleImageView.
package kotlin.jvm.internal;

public final class o_2 {
    private o_2() {
    }

    public static final int[] F = com.torberex.menu.translation.R.styleable.SwipeRefreshLayout;
}
