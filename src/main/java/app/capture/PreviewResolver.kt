/*
 * Serves two roles, chosen by constructor. attachCompleter registers a CaptureResultListener both
 * in the list held as camera and on the capture source. a() tears down a stream state: it resets
 * the preview to IDLE only if that state is still current, cancels and drops its pending future,
 * and under a lock removes its registered entry, clearing its flag and scheduling follow-up work.
 */
package app.capture

import androidx.camera.camera2.internal.f2_2
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.p_2
import androidx.camera.core.o_2
import androidx.camera.view.PreviewView
import androidx.camera.view.a_2
import androidx.camera.view.c_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.jvm.internal.t_2

class PreviewResolver : CallbackToFutureAdapter.Resolver<Any?>, c_2.a_2 {
    val streamState: a_2
    val source: Any
    val camera: Any

    /**
     * Pair this constructor with attachCompleter, which needs camera to be a mutable list.
     */
    constructor(source: p_2, streamState: a_2, camera: ArrayList<*>) {
        this.streamState = streamState
        this.source = source
        this.camera = camera
    }

    /**
     * Pair this constructor with a(), which casts camera to CameraInternal.
     */
    constructor(source: PreviewView.a, streamState: a_2, camera: CameraInternal) {
        this.source = source
        this.streamState = streamState
        this.camera = camera
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val captureSource = source as o_2
        val listener = CaptureResultListener(completer, captureSource)
        (camera as MutableList<Any?>).add(listener)
        (captureSource as p_2).a(t_2.i(), listener)
        return "waitForCaptureResult"
    }

    override fun a() {
        val preview = source as PreviewView.a
        val cameraInternal = camera as CameraInternal
        // compareAndSet resets only while this stream state is current, so a newer state is left
        // untouched.
        if (preview.`this$0`.w.compareAndSet(streamState, null)) {
            // Set the state back to IDLE.
            streamState.a(PreviewView.StreamState.IDLE)
        }
        // Cancel the pending future, if any.
        val future = streamState.e
        // cancel(false) stops the future without interrupting work already running.
        future?.cancel(false)
        streamState.e = null
        val capturing = cameraInternal.f()
        // Holding this lock makes removal atomic with other users of the same object. A null
        // result means nothing was registered, so nothing runs.
        synchronized(capturing.b) {
            (capturing.b.remove(streamState) as o0_2.a_2?)?.also { state ->
                state.c.set(false)
                t_2.w().execute(f2_2(2, capturing, state))
            }
        }
    }
}
