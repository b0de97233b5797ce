/*
 * Runnable whose action is picked by the type given at construction: 0 calls ModelManager.a, and
 * any other value reads a static field of AlarmManagerSchedulerBroadcastReceiver.
 */
package app.startup;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class StartupTask implements Runnable {
    public final int type;

    public StartupTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Since type is final, every run of one task takes the same branch.
        switch (this.type) {
            case 0:
                ModelManager.a();
                return;
            default:
                {
                    // Reads the static field, which initializes the receiver class.
                    int value = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
        }
    }
}
