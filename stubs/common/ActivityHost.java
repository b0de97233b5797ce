// Stand-in for the reconstruction's common.ActivityHost: the activity app.parcel.IntentLaunchAction starts for a result (called member only).
package common;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
