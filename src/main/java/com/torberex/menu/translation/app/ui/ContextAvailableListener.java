/*
 * Runs one-time setup for a HiltBaseActivity when its context first becomes available: it marks
 * the activity injected, gets the component object from the activity's a(), and calls onAppReady
 * on it.
 */
package com.torberex.menu.translation.app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity<?> activity;

    public ContextAvailableListener(HiltBaseActivity<?> activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity<?> activity = this.activity;
        // The injected flag keeps onAppReady to one call if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            // The casts throw ClassCastException unless the component is an ActivityEntryPoint and
            // the activity is a MainActivity.
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.a();
            MainActivity mainActivity = (MainActivity) activity;
            entryPoint.onAppReady();
        }
    }
}
