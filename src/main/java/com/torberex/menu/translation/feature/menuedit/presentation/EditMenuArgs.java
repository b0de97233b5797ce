/*
 * Navigation arguments for the edit-menu screen. They hold the required place_id long read from a
 * Bundle and compare by that id.
 */
package com.torberex.menu.translation.feature.menuedit.presentation;

import android.os.Bundle;


public final class EditMenuArgs implements androidx.navigation.NavArgs {
  public final long placeId;

  public EditMenuArgs(long placeId) {
    this.placeId = placeId;
  }

  public static final EditMenuArgs fromBundle(Bundle bundle) {
    long __placeId;
    bundle.setClassLoader(EditMenuArgs.class.getClassLoader());
    // place_id has no default, so a bundle without it throws instead of yielding 0.
    if (bundle.containsKey("place_id")) {
      __placeId = bundle.getLong("place_id");
    } else {
      throw new IllegalArgumentException("Required argument \"place_id\" is missing and does not have an android:defaultValue");
    }
    return new EditMenuArgs(__placeId);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof EditMenuArgs)) {
        return false;
    }
    EditMenuArgs that = (EditMenuArgs) object;
    if (this.placeId != that.placeId) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into an int the way Long.hashCode does. For placeId 1L<<32, the high
    // word 1 XOR the low word 0 gives 1.
    return (int)(placeId ^ (placeId >>> 32));
  }

  @Override
  public final String toString() {
    return "EditMenuArgs(placeId=" + placeId + ")";
  }
}
