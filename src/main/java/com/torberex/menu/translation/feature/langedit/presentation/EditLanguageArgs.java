/*
 * Navigation arguments for the edit language screen: one required place id, read from a Bundle and
 * compared by value.
 */
package com.torberex.menu.translation.feature.langedit.presentation;

import android.os.Bundle;

import androidx.camera.core.h1_2;
import androidx.navigation.NavArgs;

public final class EditLanguageArgs implements NavArgs {

  public final long placeId;

  public static final EditLanguageArgs fromBundle(Bundle bundle) {
    // A false result from h1_2.n rejects the bundle with IllegalArgumentException before any value
    // is read.
    if (!h1_2.n(bundle, "bundle", EditLanguageArgs.class, "place_id")) {
        throw new IllegalArgumentException("Required argument \"place_id\" is missing and does not have an android:defaultValue");
    }
    long l = bundle.getLong("place_id");
    return new EditLanguageArgs(l);
  }

  public EditLanguageArgs(long placeId) {
    this.placeId = placeId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof EditLanguageArgs)) {
        return false;
    }
    EditLanguageArgs editLanguageArgs = (EditLanguageArgs)object;
    return this.placeId == editLanguageArgs.placeId;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into an int as Long.hashCode does: placeId 2^32+2 gives (2^32+2) ^ 1,
    // whose low 32 bits are 3.
    return (int) (this.placeId ^ (this.placeId >>> 32));
  }

  @Override
  public final String toString() {
    return "EditLanguageArgs(placeId=" + this.placeId + ")";
  }
}
