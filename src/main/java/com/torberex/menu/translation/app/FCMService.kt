/*
 * Turns incoming push messages into local notifications and sends refreshed tokens to the server.
 * The service acts as its own LifecycleOwner through a ServiceLifecycleDispatcher that onCreate,
 * onStart and onDestroy feed. Coroutines started in onMessageReceived and onNewToken run in that
 * lifecycleScope, so they are cancelled once the service is destroyed. Both use-case fields must
 * be assigned before the first callback.
 */
package com.torberex.menu.translation.app

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import notification.GetUnReadNotificationCountUseCase
import timber.log.Timber

/**
 *   FCM Service for push notification
 */
@AndroidEntryPoint
class FCMService : HiltFcmService(), LifecycleOwner {

    /**
     * The dispatcher's methods are called before each matching super call, so lifecycle observers
     * see the event before the base class handles it.
     */
    private val dispatcher = ServiceLifecycleDispatcher(this)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataMap = remoteMessage.data
        // Skip uninstall-tracking messages
        if (dataMap.containsKey("af-uinstall-tracking")) {
            return
        }

        Timber.d("From : $dataMap")

        // Copies five data keys into extras; a key absent from the payload still puts an extra,
        // with a null value.
        val intent = Intent().apply {
            putExtra("alert", dataMap["alert"])
            putExtra("body", dataMap["body"])
            putExtra("noti_type", dataMap["noti_type"])
            putExtra("noti_id", dataMap["noti_id"])
            putExtra("noti_list", dataMap["noti_list"])
        }

        lifecycleScope.launch {
            val unReadNotificationCount = try {
                // A Failure is rethrown into the catch so both error paths share one fallback: the
                // notification still shows, with an unread count of 0.
                when (val result = getUnReadNotificationCountUseCase.run(Unit)) {
                    is Result2.Success -> result.data.value
                    is Result2.Failure -> throw result.exception
                }
            } catch (e: Exception) {
                Timber.e(e)
                0
            }
            NotificationHelper.showNotification(applicationContext, intent, unReadNotificationCount)
        }
    }

    override fun onNewToken(token: String) {
        val param = PostPushInfoUseCase.Params(token)
        // The use case result is not checked, so a failed upload is not retried here.
        lifecycleScope.launch { postPushInfoUseCase.run(param) }
    }

    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * Reading this or the next field before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postPushInfoUseCase: PostPushInfoUseCase

    lateinit var getUnReadNotificationCountUseCase: GetUnReadNotificationCountUseCase
}
