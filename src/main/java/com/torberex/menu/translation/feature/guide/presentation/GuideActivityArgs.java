/*
 * Navigation arguments for the guide activity: a required Guide type and two flags. fromBundle
 * reads them from a Bundle, rejecting a missing or null type and defaulting each missing flag to
 * false. equals, hashCode and toString all work from those three values.
 */
package com.torberex.menu.translation.feature.guide.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torberex.menu.translation.feature.common.domain.Guide;

import java.io.Serializable;

public final class GuideActivityArgs implements NavArgs {
    public final Guide type;

    public final boolean autoFromPlace;

    public final boolean autoFromMenu;

    public GuideActivityArgs(Guide type, boolean autoFromPlace, boolean autoFromMenu) {
        this.type = type;
        this.autoFromPlace = autoFromPlace;
        this.autoFromMenu = autoFromMenu;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        GuideActivityArgs that = (GuideActivityArgs) object;
        // The types are compared by reference with !=, not with equals.
        if (this.type != that.type) return false;
        if (this.autoFromPlace != that.autoFromPlace) return false;
        if (this.autoFromMenu != that.autoFromMenu) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // fromBundle never yields a null type, which this call needs. For example, with type hash
        // h, autoFromPlace true and autoFromMenu false, the result is (31h + 1) * 31 + 0 = 961h +
        // 31.
        int _result = type.hashCode();
        _result = 31 * _result + (autoFromPlace ? 1 : 0);
        _result = 31 * _result + (autoFromMenu ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "GuideActivityArgs(type=" + type
                + ", autoFromPlace=" + autoFromPlace
                + ", autoFromMenu=" + autoFromMenu
        + ')';
    }

    @SuppressWarnings("unchecked")
    public static GuideActivityArgs fromBundle(Bundle bundle) {
        // Setting this class's loader lets bundle.get unmarshal a Parcelable or Serializable Guide
        // value with the app's classes.
        bundle.setClassLoader(GuideActivityArgs.class.getClassLoader());
        Guide __type;
        if (bundle.containsKey("type")) {
            // The test is on Guide.class itself, so its result is the same on every call; a Guide
            // that implements neither interface always throws.
            if (Parcelable.class.isAssignableFrom(Guide.class) || Serializable.class.isAssignableFrom(Guide.class)) {
                __type = (Guide) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(Guide.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected, just as a missing key is below.
            if (__type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        boolean __autoFromPlace;
        // A missing flag becomes false, so a bundle holding only "type" gives (type, false,
        // false).
        if (bundle.containsKey("autoFromPlace")) {
            __autoFromPlace = bundle.getBoolean("autoFromPlace");
        } else {
            __autoFromPlace = false;
        }
        boolean __autoFromMenu;
        if (bundle.containsKey("autoFromMenu")) {
            __autoFromMenu = bundle.getBoolean("autoFromMenu");
        } else {
            __autoFromMenu = false;
        }
        return new GuideActivityArgs(__type, __autoFromPlace, __autoFromMenu);
    }
}
