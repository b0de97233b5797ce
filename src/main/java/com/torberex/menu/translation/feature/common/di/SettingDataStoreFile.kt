package com.torberex.menu.translation.feature.common.di

import android.content.Context
import java.io.File

/**
 * A () -> File, so it can be passed wherever a file producer is expected.
 */
internal class SettingDataStoreFile(val context: Context): () -> File {
    override fun invoke(): File {
        // The full name is ".preferences_pbsettingsdatastore/", under the app's files directory.
        val dataStoreName = ".preferences_pb" + "settings"
        return File(context.applicationContext.filesDir, dataStoreName + "datastore/")
    }
}
