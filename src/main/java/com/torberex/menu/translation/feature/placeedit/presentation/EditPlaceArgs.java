/*
 * Holds the single long navigation argument "place_id" for the edit place screen, read from a
 * Bundle and compared and hashed by that value.
 */
package com.torberex.menu.translation.feature.placeedit.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class EditPlaceArgs implements NavArgs {
    public final long placeId;

    public static final EditPlaceArgs fromBundle(Bundle bundle) {
        // The loader is set before any read, so the bundle unparcels with this app's classes.
        bundle.setClassLoader(EditPlaceArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because there is no default value.
        if (!bundle.containsKey("place_id")) {
            throw new IllegalArgumentException("Required argument \"place_id\" is missing and does not have an android:defaultValue");
        }
        return new EditPlaceArgs(bundle.getLong("place_id"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditPlaceArgs) && this.placeId == ((EditPlaceArgs) obj).placeId;
    }

    @Override
    public final int hashCode() {
        long value = this.placeId;
        // Folds high into low bits: placeId 4294967301 (high 1, low 5) hashes to 1 ^ 5 = 4.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "EditPlaceArgs(placeId=" + this.placeId + ")";
    }

    public EditPlaceArgs(long placeId) {
        this.placeId = placeId;
    }
}
