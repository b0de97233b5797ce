/*
 * A LaunchAction that starts the stored Intent for a result through the stored ActivityHost.
 * launch() does nothing when the intent is null, and only the intent is checked before the call.
 */
package app.parcel;

import android.content.Intent;

import common.ActivityHost;

public final class IntentLaunchAction extends LaunchAction {
    public final Intent intent;
    public final ActivityHost activity;

    public IntentLaunchAction(Intent intent, ActivityHost activity) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        Intent target = this.intent;
        if (target != null) {
            // Request code 2 identifies this launch in the result callback.
            this.activity.startActivityForResult(target, 2);
        }
    }
}
