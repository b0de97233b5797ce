/*
 * Navigation argument holder for one required int, previous_screen_id, with equality based on that
 * int alone.
 */
package com.torberex.menu.translation.feature.common.presentation.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SearchPlaceArgs implements NavArgs {
    public final int previousScreenId;

    public static final SearchPlaceArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SearchPlaceArgs.class.getClassLoader());
        // A bundle without previous_screen_id throws IllegalArgumentException; there is no default
        // value to fall back on.
        if (bundle.containsKey("previous_screen_id")) {
            int previousScreenId = bundle.getInt("previous_screen_id");
            return new SearchPlaceArgs(previousScreenId);
        }
        throw new IllegalArgumentException("Required argument \"previous_screen_id\" is missing and does not have an android:defaultValue");
    }

    public SearchPlaceArgs(int previousScreenId) {
        this.previousScreenId = previousScreenId;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof SearchPlaceArgs) && previousScreenId == ((SearchPlaceArgs) other).previousScreenId);
    }

    public final int hashCode() {
        // Using the id itself as the hash keeps equal instances hashing equal; for example, id 7
        // hashes to 7.
        return previousScreenId;
    }

    public final String toString() {
        return "SearchPlaceArgs(previousScreenId=" + previousScreenId + ')';
    }
}
