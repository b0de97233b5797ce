/*
 * One class implements several callback interfaces, and each interface method chooses its
 * behaviour from c and casts s to the type that branch expects. A mismatched c and s therefore
 * fails with ClassCastException at the cast. onActivityResult reacts to activity result codes.
 * attachCompleter stores or hands off the future's completer and returns a label. register,
 * onComplete and onError forward to the object held in s.
 */
package androidx.camera.camera2.internal

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceForm
import com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceFormIntent
import com.google.firebase.perf.config.RemoteConfigManager

import listeners.ListenerSource
import listeners.PlaceholderListenerSource
import listeners.SourceListener
import proxy.ListenerSourceProxy
import tasks.AsyncOperation
import tasks.CompletionHandler
import tasks.ErrorListener
import tasks.ResultPromise

/**
 * Shared callback implementation: [c] selects which behaviour runs and [s] is the object it acts on.
 */
class i_2(

    @JvmField val c: Int,
    @JvmField val s: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ActivityResultCallback<Any?>,
    ListenerSource,
    CompletionHandler,
    ErrorListener {

    /**
     * Any c other than 5 takes the PlaceForm branch, so s must be a PlaceForm there; a result that
     * is not an ActivityResult also throws at the cast.
     */
    override fun onActivityResult(result: Any?) =
        when (c) {
            5 -> {
                val owner = s as com.canhub.cropper.j_2
                val activityResult =
                    result as ActivityResult
                val resultCode = activityResult.resultCode
                val callback = owner.b
                // RESULT_OK sends a uri to callback.a; every other code, cancellation included,
                // calls callback.b with no argument.
                if (resultCode == Activity.RESULT_OK) {
                    // Fall back to the owner's stored uri when the result carries none
                    val data = activityResult.data
                        ?.data
                        ?: owner.e
                    callback.a(data)
                } else {
                    callback.b()
                }
                Unit
            }

            else -> {
                val owner = s as PlaceForm
                val activityResult =
                    result as ActivityResult
                // Only RESULT_OK sends CloseClicked; any other result code is ignored.
                if (activityResult.resultCode == Activity.RESULT_OK)
                    owner.sendIntent(PlaceFormIntent.CloseClicked)
                Unit
            }
        }

    /**
     * No branch completes the future here: each one stores the completer or passes it on, and
     * returns a string that CallbackToFutureAdapter uses as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String =
        when (c) {
            0 -> {
                val owner = s as t_2
                // The completer goes into a runnable queued on owner.c instead of being resolved
                // inline.
                val update = n_2(0, owner, completer)
                owner.c.execute(update)
                "updateSessionConfigAsync"
            }

            1 -> {
                val task = (s as i0_2.f_2).a
                task.j
                    .a(completer, true)
                "TorchOn"
            }

            2 -> {
                val owner = s as u.c_2
                val capture = q_2(3, owner, completer)
                owner.d.execute(capture)
                "addCaptureRequestOptions"
            }

            3 -> {
                val owner = s as androidx.camera.core.i1_2
                // Holding owner.a's monitor keeps this write from interleaving with other blocks
                // synchronized on the same object.
                synchronized(owner.a) {
                    owner.k = completer
                }
                "ProcessingImageReader-close"
            }

            else -> {
                (s as androidx.camera.view.e)
                    .k
                    .set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }

    override fun register(listener: SourceListener) {
        val owner = s as ListenerSourceProxy
        synchronized(owner) {
            // Keep the listener so it can be handed over once a real source is set
            if (owner.source is PlaceholderListenerSource) {
                owner.pendingListeners.add(listener)
            }
            // The listener always registers with the current source, placeholder or not; the lock
            // keeps the check, the add and this call together.
            owner.source.register(listener)
        }
    }

    override fun onComplete(task: AsyncOperation): Any? {
        val output = s as ResultPromise
        val executor = com.google.firebase.crashlytics.internal.common.j0_2.a
        // A successful task passes its result to the promise and a failed one passes its
        // exception; a failure that carries no exception throws NullPointerException instead.
        if (task.isSuccessful()) {
            output.setResult(task.getResult())
        } else {
            val err = task
                .getException()
                ?: throw NullPointerException()
            output.setError(err)
        }
        return null
    }

    override fun onError(error: Exception) {
        RemoteConfigManager.b(s as RemoteConfigManager, error)
    }

}
