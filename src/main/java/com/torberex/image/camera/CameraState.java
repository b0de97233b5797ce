/*
 * Immutable MVI state of a camera screen that holds loading and flash flags, with value equality
 * and a bitmask-driven copy helper.
 */
package com.torberex.image.camera;

import androidx.activity.e;

import com.torberex.menu.translation.core.mvi.MviState;

public final class CameraState implements MviState {

    public final boolean isLoading;

    public final boolean isFlashOn;

    public CameraState() {
        this(false,false);
    }

    public CameraState(boolean isLoading, boolean isFlashOn) {
        this.isLoading = isLoading;
        this.isFlashOn = isFlashOn;
    }

    // A set bit in mask keeps the value of state instead of the passed one.
    public static CameraState copy(CameraState state, boolean isLoading, boolean isFlashOn, int mask) {
        // Example: copy(s, true, false, 2) takes isLoading=true from the argument and keeps
        // s.isFlashOn, because only bit 2 is set.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newIsFlashOn = (mask & 2) != 0 ? state.isFlashOn : isFlashOn;
        return new CameraState(newIsLoading, newIsFlashOn);
    }

    @Override
    public String toString() {
        // The text starts with BaseCameraState rather than the class name.
        return e.n(new StringBuilder("BaseCameraState(isLoading=").append(this.isLoading).append(", isFlashOn="), this.isFlashOn, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CameraState))
            return false;
        CameraState state = (CameraState) other;
        if (isLoading != state.isLoading)
            return false;
        return isFlashOn == state.isFlashOn;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: the four flag combinations map to 0, 1, 31 and 32, so equal
        // states share a hash.
        return (isLoading ? 1 : 0) * 31 + (isFlashOn ? 1 : 0);
    }
}
