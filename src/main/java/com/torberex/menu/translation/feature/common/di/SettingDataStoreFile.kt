package com.torberex.menu.translation.feature.common.di

import android.content.Context
import java.io.File

/**
 * A () -> File, so it can be passed wherever a file producer is expected.
 */
internal class SettingDataStoreFile(val context: Context): () -> File {
    override fun invoke(): File {
        // The full name is "datastore/settings.preferences_pb", under the app's files directory.
        val dataStoreName = "settings" + ".preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/" + dataStoreName)
    }
}
