/*
 * Messaging service base that creates its component manager on first request with double-checked
 * locking. It injects itself once, before the service's own onCreate.
 */
package com.torberex.menu.translation.app;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class HiltFcmService extends FirebaseMessagingService
        implements sb.b_2 {
    /**
     * volatile is needed for the double-checked locking in a(). Without it, another thread could
     * see a reference to a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }

        return componentManager.a();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((FcmServiceInjection) a()).injectFcmService((FCMService) this);
        }

        // Fields are injected before super.onCreate runs.
        super.onCreate();
    }
}
