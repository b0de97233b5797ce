/*
 * At startup, creates the app's notification channel through NotificationHelper, only on Android O
 * (API 26) and later, and depends on no other initializer.
 */
package com.torberex.menu.translation.app.init

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import com.torberex.menu.translation.app.NotificationHelper

class NotificationInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createNotificationChannel2(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
