/*
 * Navigation arguments for the splash screen: two flags that default to false and are read from a
 * Bundle by fromBundle. Equality and hashing cover both flags.
 */
package com.torberex.menu.translation.feature.splash.presentation;

import android.os.Bundle;

import androidx.camera.core.h1_2;
import androidx.navigation.NavArgs;

public final class SplashArgs implements NavArgs {
    public final boolean isSignUp;
    public final boolean requireClear;

    public SplashArgs(boolean isSignUp, boolean requireClear) {
        this.isSignUp = isSignUp;

        this.requireClear = requireClear;
    }

    /**
     * The no-argument form sets both flags false, the same values fromBundle uses when a key is
     * missing.
     */
    public SplashArgs() {
        this(false, false);
    }

    @Override
    public String toString() {
        return "SplashArgs(isSignUp=" + isSignUp + ", requireClear=" + requireClear + ")";
    }

    @Override
    public int hashCode() {
        // Packs the two flags like two bits with multiplier 31: (true, true) gives 1*31+1 = 32,
        // (true, false) gives 31, (false, true) gives 1.
        int array = isSignUp ? 1 : 0;
        return array * 31 + (requireClear ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == (other))
            return true;
        if (!(other instanceof SplashArgs))
            return false;
        SplashArgs that = (SplashArgs) other;

        if (isSignUp != that.isSignUp)
            return false;
        if (requireClear != that.requireClear)
            return false;
        return true;
    }

    public static final SplashArgs fromBundle(Bundle bundle) {
        // A missing key yields false for either flag. The is_sign_up test goes through h1_2.n with
        // the bundle and this class, while require_clear uses containsKey directly.
        SplashArgs kotlinobject = new SplashArgs(
                                                   h1_2.n(bundle, "bundle", SplashArgs.class, "is_sign_up") ? bundle.getBoolean("is_sign_up") : false,
                                                   bundle.containsKey("require_clear") ? bundle.getBoolean("require_clear") : false
        );
        return kotlinobject;
    }
}
