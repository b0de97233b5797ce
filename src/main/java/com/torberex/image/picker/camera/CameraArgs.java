/*
 * Navigation arguments for a camera screen. They carry one required ImageType, read from a Bundle
 * under the key "image_type", and compare by that value.
 */
package com.torberex.image.picker.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torberex.menu.translation.feature.common.presentation.ImageType;

import java.io.Serializable;

public final class CameraArgs implements NavArgs {
    public final ImageType imageType;

    public CameraArgs(ImageType type) {
        this.imageType = type;
    }

    public static final CameraArgs fromBundle(Bundle bundle) {
        CameraArgs __result;
        // The class loader is set before reading, so the bundle can rebuild the stored ImageType
        // object.
        bundle.setClassLoader(CameraArgs.class.getClassLoader());
        if (bundle.containsKey("image_type")) {
            // This check looks at the class, not the value. It fails only if ImageType is neither
            // Parcelable nor Serializable, and then any bundle that holds the key throws.
            if (Parcelable.class.isAssignableFrom(ImageType.class) || Serializable.class.isAssignableFrom(ImageType.class)) {
                ImageType __key;
                __key = (ImageType)bundle.get("image_type");
                // A key that is present but holds null is rejected just like a missing key, with a
                // different message.
                if (__key == null) {
                    throw new IllegalArgumentException("Argument \"image_type\" is marked as non-null but was passed a null value.");
                }
                __result = new CameraArgs(__key);
                return __result;
            } else {
                throw new UnsupportedOperationException(ImageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default, so a bundle without the key always throws.
            throw new IllegalArgumentException("Required argument \"image_type\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public String toString() {
        return "CameraArgs(imageType=" + this.imageType + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraArgs) {
                // Compares imageType by reference, so two args are equal only when they hold the
                // same ImageType instance.
                return this.imageType == ((CameraArgs) other).imageType;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if imageType is null. Only the constructor can allow that,
        // since fromBundle rejects null.
        return imageType.hashCode();
    }
}
