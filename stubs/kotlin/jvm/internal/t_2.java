// Stand-in for R8's kotlin.jvm.internal.t_2 (merged helpers): the app component's module type, C(dp) = dp to px, m(fragment) = its NavController; l(a, b, f) = Lottie's MiscUtils.lerp; c0/d0 = Material's MaterialTextAppearance/MaterialTextView styleables.
package kotlin.jvm.internal;

import android.content.res.Resources;

public final class t_2 {
    public t_2() {
    }

    public static float C(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static androidx.navigation.NavController m(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public static final int[] c0 = com.torberex.menu.translation.R.styleable.MaterialTextAppearance;
    public static final int[] d0 = com.torberex.menu.translation.R.styleable.MaterialTextView;

    public static int l(int a, int b, float fraction) {
        return com.airbnb.lottie.utils.MiscUtils.lerp(a, b, fraction);
    }
}
