/*
 * Posts a system notification for an incoming push payload, then announces it by broadcast to the
 * launcher and to the app. createNotificationChannel2 registers the silent channel that
 * showNotification posts to on API 26 and later, so it has to run before the first notification
 * there. showNotification copies the payload extras into a tap intent for MainActivity and briefly
 * holds a wake lock. It then posts the notification under a time-based id and sends a badge-count
 * broadcast and an "android.push" broadcast carrying the same extras.
 */
package com.torberex.menu.translation.app

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.torberex.menu.translation.R
import com.torberex.menu.translation.app.ui.MainActivity
import com.torberex.menu.translation.feature.common.domain.model.NotificationType

object NotificationHelper {

    /**
     * Shared by both methods. On API 26 and later, the channel registered and the channel posted
     * to must match, or the notification is not shown.
     */
    private const val CHANNEL_ID = "menu_translation_noti_channel"

    @TargetApi(26)
    fun createNotificationChannel2(context: Context) {
        val title = context.getString(R.string.app_name) + " Notification"
        // Uses default importance, but the sound and vibration pattern are cleared, so
        // notifications on this channel arrive silently.
        val mChannel =
            NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT)
        mChannel.setSound(null, null)
        mChannel.vibrationPattern = null

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel.
        notificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(8)
    fun showNotification(context: Context, intent: Intent, badgeCount: Int) {
        // Prefers the alert extra, then body, and falls back to empty text rather than null.
        val msg = intent.getStringExtra("alert") ?: intent.getStringExtra("body") ?: ""
        val notiType = intent.getStringExtra("noti_type")?.toInt()
            ?: NotificationType.UNDEFINED.code

        val i = Intent(context, MainActivity::class.java)
        // Every payload extra is copied, so MainActivity receives the whole push data when the
        // notification is tapped.
        intent.extras?.let { i.putExtras(it) }

        // If MainActivity is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.action = Intent.ACTION_MAIN
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            NotificationHelper::class.java.simpleName
        )
        // The lock times out after 100 ms, so it is released without a release() call.
        wl.acquire(100)
        val currentTime = System.currentTimeMillis()

        // Keeps only the low 32 bits: 4_294_967_301 ms becomes 5. Nearby millisecond times give
        // distinct ids and PendingIntent request codes, so one notification does not replace
        // another or rewrite its extras.
        val notificationId = currentTime.toInt()

        // The channel form is required from API 26; older versions use the context-only builder.
        val notification = when (android.os.Build.VERSION.SDK_INT) {
            in 26..Int.MAX_VALUE -> Notification.Builder(context, CHANNEL_ID)
            else -> Notification.Builder(context)
        }

        val flagImmutableOrMutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        //android 12 부터 flag 설정 필수 - FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(context, notificationId, i, flagImmutableOrMutable)
        notification.setContentIntent(pendingIntent)

        // BigTextStyle lets a long message expand beyond the single line that setContentText shows
        // when collapsed.
        notification.setStyle(Notification.BigTextStyle().bigText(msg))
        notification.setAutoCancel(true)
        notification.setContentTitle(context.getString(R.string.app_name))
        notification.setContentText(msg)
        notification.setSmallIcon(R.drawable.ic_notification)
        notification.setColor(ContextCompat.getColor(context, R.color.system_blue))

        // setColorized exists only from API 26, hence the guard.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            notification.setColorized(true)
        }

        notification.setTicker(msg)
        notification.setWhen(currentTime)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notificationId, notification.build())

        // 런처 아이콘 배지 카운트 갱신
        val badgeIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        badgeIntent.putExtra("badge_count", badgeCount)
        badgeIntent.putExtra("badge_count_package_name", context.packageName)
        val packageManager = context.packageManager

        val mainIntent = Intent(Intent.ACTION_MAIN)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Looks for this package's launcher entry point: the first launcher activity whose package
        // name matches, ignoring case. If none matches, the class-name extra is sent as null.
        val resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0)
        var mainActivityName: String? = null
        for (resolveInfo in resolveInfoList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(
                    context.packageName,
                    ignoreCase = true
                )
            ) {
                mainActivityName = resolveInfo.activityInfo.name
                break
            }
        }
        badgeIntent.putExtra(
            "badge_count_class_name",
            mainActivityName
        )

        // Sent with no target package, so any receiver registered for that action may handle it.
        context.sendBroadcast(badgeIntent)
        // Limited to this app's package, so only its own receivers get the original push extras.
        val pushIntent = Intent("android.push")
        pushIntent.setPackage(context.packageName)
        intent.extras?.let { pushIntent.putExtras(it) }
        context.sendBroadcast(pushIntent)
    }
}
