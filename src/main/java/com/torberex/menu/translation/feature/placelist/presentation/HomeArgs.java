/*
 * Navigation arguments holding one flag, stored under the bundle key "is_sign_up". fromBundle
 * reads it and falls back to false when the key is missing, the same value the no-argument
 * constructor uses; equals, hashCode and toString depend on that flag alone.
 */
package com.torberex.menu.translation.feature.placelist.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class HomeArgs implements NavArgs {
  public final boolean isSignUp;

  public HomeArgs() {
    this(false);
  }

  public HomeArgs(boolean isSignUp) {
    this.isSignUp = isSignUp;
  }

  public static HomeArgs fromBundle(Bundle bundle) {
    boolean isSignUp;
    bundle.setClassLoader(HomeArgs.class.getClassLoader());
    // A missing key is not an error: for example an empty bundle yields HomeArgs(isSignUp=false).
    if (bundle.containsKey("is_sign_up")) {
      isSignUp = bundle.getBoolean("is_sign_up");
    } else {
      isSignUp = false;
    }
    return new HomeArgs(isSignUp);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeArgs that = (HomeArgs) object;
    if (isSignUp != that.isSignUp) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives 1 for true and 0 for false, so equal arguments always share a hash.
    int result = (isSignUp ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeArgs(isSignUp=" + isSignUp + ')';
  }
}
