/*
 * Wraps the context in a SettingDataStoreFile, passes it to b_2.a and returns the result as a_2.
 */
package com.torberex.menu.translation.feature.common.di;

import android.content.Context;

import androidx.datastore.preferences.core.b_2;

public final class DataStoreModule {
    public static androidx.datastore.preferences.core.a_2 createSettingDataStore(Context context) {
        return b_2.a(new SettingDataStoreFile(context));
    }
}
