package app.activityresult

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that is used to start an activity for result.
     *
     * @param input the input required to execute this contract
     * @return The Intent used to start an Activity for result
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Parse the given result code and [Intent] into an output value.
     *
     * @param resultCode The integer result code returned by the child activity.
     * @param intent An Intent, which can return result data to the caller.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Provides a result without launching a separate activity, when one is available.
     *
     * @param context the context in which this will be executed
     * @param input the input required to execute this contract
     * @return a synchronous result if available, otherwise `null`
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * An object representing the result of [ActivityResultContract.getSynchronousResult].
     *
     * @param T the result type.
     * @property value the result value.
     */
    public class SynchronousResult<T>(public val value: T)

}
