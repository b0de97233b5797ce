/*
 * Lets one class serve as several unrelated callbacks, with the constructor's target cast to
 * whatever type each override needs. Only attachCompleter looks at kind: it hands the completer to
 * the target and returns a label for the future. Every other override ignores kind and casts
 * target to one fixed type. An instance built with a target of the wrong type therefore fails with
 * ClassCastException only when that override is called.
 */
package androidx.camera.camera2.internal

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.h0_2

import com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuForm
import com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuFormIntent
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.perf.config.RemoteConfigManager

import concurrent.ObservableFuture
import futures.FuturePropagation
import imaging.YuvJpegProcessor
import inputcontent.CommitContentListener
import inputcontent.CommittedContent
import interop.CaptureRequestOptionsControl
import storage.CleanupStore
import storage.EventStore
import synchronization.Guard
import tasks.SuccessListener
import tasks.TaskCompletion
import tasks.TaskContinuation
import tasks.TaskHandle

import java.util.Objects

// Shared callback object; kind selects which behaviour the resolver uses.
class o0_2(val kind: Int, val target: Any) :
    CallbackToFutureAdapter.Resolver<Any?>,
    CommitContentListener,
    h0_2,
    ActivityResultCallback<Any?>,
    Guard.CriticalBlock<Any?>,
    EventStore.Mapper<Any?, Any?>,
    TaskContinuation<Any?, Any?>,
    SuccessListener<Any?> {

    /**
     * Kinds 0 to 3 have their own branches; any other kind, such as 4 or -1, takes the
     * YuvJpegProcessor branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String? = when (kind) {
        // Only stores the completer in field a; nothing here completes it.
        0 -> (target as i0_2.e).run { a = completer as CallbackToFutureAdapter.Completer<Void?>; "waitFor3AResult" }
        1 -> {
            val control = target as CaptureRequestOptionsControl
            // The completer travels into a runnable on the control's executor, so the label is
            // returned before that runnable has run.
            control.executor.execute(androidx.camera.camera2.internal.compat.m_2(1, control, completer))
            "clearCaptureRequestOptions"
        }

        2 -> {
            val surface = target as DeferrableSurface
            // Written under the surface's lock a, so code that reads d under the same lock sees
            // either the old value or this completer.
            synchronized(surface.a) { surface.d = completer as CallbackToFutureAdapter.Completer<Void> }
            "DeferrableSurface-termination($surface)"
        }

        3 -> {
            val future = target as ObservableFuture<*>
            // The label is built from the future's toString.
            FuturePropagation.propagate(false, future, completer, kotlin.jvm.internal.t_2.i())
            "nonCancellationPropagating[$future]"
        }

        else -> {
            setCompleter(completer as CallbackToFutureAdapter.Completer<Void>)
            "YuvToJpegProcessor-close"
        }
    }

    private fun setCompleter(completer: CallbackToFutureAdapter.Completer<Void>) {
        val processor = target as YuvJpegProcessor
        // Set under processor.lock, matching how the processor guards closeCompleter.
        synchronized(processor.lock) { processor.closeCompleter = completer }
    }

    /**
     * Reads from the cursor's current position to its end and does not close it. An empty cursor
     * records nothing, and the result is always null.
     */
    override fun apply(o: Any?): Any? {
        val store = target as EventStore
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val string = cursor.getString(1)
            // Column 0 is used as the int id and column 1 as the string, each recorded with
            // MAX_RETRIES_REACHED.
            store.recordDroppedEvents(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, string)
        }
        return null
    }

    override fun onActivityResult(o: Any?) {
        val menuForm = target as MenuForm
        val result = o as ActivityResult

        // -1 is Activity.RESULT_OK
        if (result.c == -1) {
            // Any other result code sends nothing.
            menuForm.sendIntent(MenuFormIntent.ActivityResultOk)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: TaskHandle<Any?>): Any? {
        val completion = target as TaskCompletion<Any?>
        if (task.isSuccessful()) {
            completion.setResult(task.getResult())
        } else {
            val exception = task.getException()
            // A failed task with a null exception throws here, before setException, so the
            // completion is left unset.
            Objects.requireNonNull(exception)
            completion.setException(exception)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(bundle: Bundle, s: String) {
        val callback = target as (String, Bundle) -> Unit
        // The order is swapped: e receives (bundle, s) but the callback is invoked with (s,
        // bundle).
        callback.invoke(s, bundle)
    }

    /**
     * Returns true only when m0.g returns null for the built payload.
     */
    override fun commitContent(inputContentInfoCompat: CommittedContent, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var bundle = bundle
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of flags is checked only on API 25 and above. When it is set, permission is
            // requested first, and a failure is logged and returns false without dispatching
            // anything.
            if (flags and 1 != 0) {
                try {
                    inputContentInfoCompat.impl.requestPermission()
                } catch (ex: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex)
                    return false
                }
                val inputContentInfo = inputContentInfoCompat.impl.getInputContentInfo() as InputContentInfo
                // Copies the caller's bundle so adding the extra does not change it, or creates a
                // fresh bundle when none was given.
                bundle = if (bundle == null) Bundle() else Bundle(bundle)
                bundle!!.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }
        // The clip holds the description and one item for the content URI.
        val clip = ClipData(
            inputContentInfoCompat.impl.getDescription(),
            ClipData.Item(inputContentInfoCompat.impl.getContentUri()),
        )
        // API 31 and above use a_2, and older levels use c_2; both receive the same clip and 2.
        val permissions: androidx.core.view.g_2.b_2 = if (Build.VERSION.SDK_INT >= 31) {
            androidx.core.view.g_2.a_2(clip, 2)
        } else {
            androidx.core.view.g_2.c_2(clip, 2)
        }
        permissions.a(inputContentInfoCompat.impl.getLinkUri())
        // The bundle stays null if the flag bit is clear or the API level is below 25.
        permissions.setExtras(bundle)
        return androidx.core.view.m0.g(view, permissions.build()) == null
    }

    override fun call(): Any? = (target as CleanupStore).cleanUp()

    override fun onSuccess(o: Any?) {
        // The value is passed on as a nullable Boolean, so a null result reaches
        // RemoteConfigManager.a unchanged.
        RemoteConfigManager.a(target as RemoteConfigManager, o as Boolean?)
    }
}
