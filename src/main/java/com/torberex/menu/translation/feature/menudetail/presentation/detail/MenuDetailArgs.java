/*
 * Holds the place and menu ids passed to a navigation destination; fromBundle reads both from a
 * Bundle, where both keys are required, and instances compare by value.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MenuDetailArgs implements NavArgs {
	public final long placeId;
	public final long menuId;

	public static final MenuDetailArgs fromBundle(Bundle bundle) {
		// The class loader is set before any read so that the Bundle unparcels its contents with
		// this class's loader.
		bundle.setClassLoader(MenuDetailArgs.class.getClassLoader());
		// place_id is checked first, so a Bundle missing both keys reports place_id; neither key
		// has a default.
		if(bundle.containsKey("place_id")) {
			long placeId = bundle.getLong("place_id");
			if(bundle.containsKey("menu_id")) {
				long menuId = bundle.getLong("menu_id");
				return new MenuDetailArgs(placeId, menuId);
			} else {
				throw new IllegalArgumentException("Required argument \"menu_id\" is missing and does not have an android:defaultValue");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"place_id\" is missing and does not have an android:defaultValue");
		}
	}

	public MenuDetailArgs(long placeId, long menuId) {
		this.placeId = placeId;
		this.menuId = menuId;
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof MenuDetailArgs)) {
			return false;
		} else {
			MenuDetailArgs that = (MenuDetailArgs)other;
			// Equal only when both placeId and menuId match.
			return this.placeId != that.placeId ? false : this.menuId == that.menuId;
		}
	}

	public int hashCode() {
		long value = this.placeId;
		// Folds each 64-bit id to 32 bits by xoring its high and low halves; placeId 1 and menuId
		// 2 give 1*31+2 = 33, and placeId 1L<<32 folds to 1.
		int result = (int)(value ^ value >>> 32);
		value = this.menuId;
		return result * 31 + (int)(value ^ value >>> 32);
	}

	public String toString() {
		return "MenuDetailArgs(placeId=" + this.placeId + ", menuId=" + this.menuId + ')';
	}
}
