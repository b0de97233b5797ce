/*
 * Passes the caller's Intent through unchanged as the launch Intent and wraps the returned code
 * and data in an ActivityResult without parsing either.
 */
package app.activityresult

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class IntentResultContract:ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
