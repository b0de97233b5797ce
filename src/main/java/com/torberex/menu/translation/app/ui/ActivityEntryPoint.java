/*
 * Callback on the activity's component, run once after the activity's first context callback.
 */
package com.torberex.menu.translation.app.ui;

public interface ActivityEntryPoint {
    void onAppReady();
}
