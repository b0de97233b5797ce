/*
 * Intents for the splash screen. Setup carries the sign-up and require-clear flags, with equality
 * and hashing based on both flags.
 */
package com.torberex.menu.translation.feature.splash.presentation;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface SplashIntent extends MviIntent {
    public final class Setup implements SplashIntent {
        public final boolean isSignUp;
        public final boolean isRequireClear;

        public Setup(boolean isSignUp, boolean isRequireClear) {
            this.isSignUp = isSignUp;
            this.isRequireClear = isRequireClear;
        }

        @Override
        public String toString() {
            return "Setup(isSignUp=" + isSignUp + ", isRequireClear=" + isRequireClear + ")";
        }

        @Override
        public int hashCode() {
            // Same two-bit hash as SplashArgs: (true, false) gives 31, (false, true) gives 1,
            // (true, true) gives 32.
            int array = isSignUp ? 1 : 0;
            return array * 31 + (isRequireClear ? 1 : 0);

        }

        @Override
        public boolean equals(Object other) {
            if (this == (other))
                return true;
            // instanceof rejects null and other intent types before the cast, so only another
            // Setup is compared field by field.
            if (!(other instanceof Setup))
                return false;
            Setup that = (Setup) other;

            if (isSignUp != that.isSignUp)
                return false;
            if (isRequireClear != that.isRequireClear)
                return false;
            return true;
        }


    }
}
