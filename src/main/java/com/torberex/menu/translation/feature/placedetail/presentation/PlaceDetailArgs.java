/*
 * Holds the single long navigation argument "id" for the place detail screen, read from a Bundle,
 * with equality and hashing based on that id.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PlaceDetailArgs implements NavArgs {
    public final long id;

    public static final PlaceDetailArgs fromBundle(Bundle bundle) {
        // Sets the loader the bundle uses to unparcel its contents before any value is read.
        bundle.setClassLoader(PlaceDetailArgs.class.getClassLoader());
        // A missing key throws, because there is no default; a present key is read as a long.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return new PlaceDetailArgs(bundle.getLong("id"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaceDetailArgs) && this.id == ((PlaceDetailArgs) obj).id;
    }

    @Override
    public final int hashCode() {
        long value = this.id;
        // Folds the high 32 bits into the low 32, as Long.hashCode does: id 4294967301 (high 1,
        // low 5) gives 1 ^ 5 = 4.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return androidx.activity.e.l(new StringBuilder("PlaceDetailArgs(id="), this.id, ')');
    }

    public PlaceDetailArgs(long id) {
        this.id = id;
    }
}
