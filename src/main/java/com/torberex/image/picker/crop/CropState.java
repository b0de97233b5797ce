/*
 * Immutable MVI state of a crop screen: rotation angle, a horizontal flip flag and whether
 * anything was edited. It has field-wise equality, a matching hash and a mask-driven copy.
 */
package com.torberex.image.picker.crop;

import com.torberex.menu.translation.core.mvi.MviState;

public final class CropState implements MviState {
    public final int rotateDegree;

    public final boolean isFlippedHorizontally;

    public final boolean isEdited;

    /**
     * Defaults are angle 0, not flipped and not edited.
     */
    public CropState() {
        this(0, false, false);
    }

    public CropState(int rotateDegree, boolean isFlippedHorizontally, boolean isEdited) {
        this.rotateDegree = rotateDegree;
        this.isFlippedHorizontally = isFlippedHorizontally;
        this.isEdited = isEdited;
    }

    // A set bit in mask keeps the value of state; isFlippedHorizontally is otherwise reset to false.
    public static CropState copy(CropState state, int rotateDegree, boolean isEdited, int mask) {
        // Example: copy(s, 90, true, 2) sets the angle to 90, keeps s.isFlippedHorizontally and
        // sets isEdited to true.
        int newRotateDegree = (mask & 1) != 0 ? state.rotateDegree : rotateDegree;
        // No argument supplies the flip flag, so this helper can only keep it or clear it, never
        // set it to true.
        boolean newIsFlippedHorizontally = (mask & 2) != 0 ? state.isFlippedHorizontally : false;
        boolean newIsEdited = (mask & 4) != 0 ? state.isEdited : isEdited;
        return new CropState(newRotateDegree, newIsFlippedHorizontally, newIsEdited);
    }

    @Override
    public String toString() {
        return androidx.activity.e.n(new StringBuilder("ImageCropState(rotateDegree=").append(rotateDegree)
                .append(", isFlippedHorizontally=").append(isFlippedHorizontally).append(", isEdited="), isEdited, ')');
    }

    @Override
    public int hashCode() {
        // Example: angle 90, flipped and edited gives (90*31+1)*31+1 = 86522.
        return ((rotateDegree * 31 + (isFlippedHorizontally ? 1 : 0)) * 31 + (isEdited ? 1 : 0));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CropState))
            return false;
        CropState state = (CropState) other;
        if (rotateDegree != state.rotateDegree)
            return false;
        if (isFlippedHorizontally != state.isFlippedHorizontally)
            return false;
        if (isEdited != state.isEdited)
            return false;

        return true;
    }

}
