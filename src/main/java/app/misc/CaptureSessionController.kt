package app.misc

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.internal.c2_2
import androidx.camera.camera2.internal.g0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import futures.FutureChain
import futures.Futures
import futures.ListFuture
import kotlin.jvm.internal.t_2
import listenable.ListenableFuture
import quirk.WaitForCaptureStartQuirk
import session.SessionSettings

/**
 * Camera capture session controller that can wait for the first capture to start.
 */
class CaptureSessionController(quirks: QuirkSet) {
    val lock = Any()
    val captureCallback = CaptureCallback()
    var captureDone = false

    var completer: CallbackToFutureAdapter.a_2<Void>? = null

    val isSupported: Boolean

    /**
     * Future that gets completed when the initial capture request has been submitted to the
     * camera.
     */
    val initFuture: ListenableFuture<Void>

    init {
        // Without the quirk, completer stays null, so both callbacks below do nothing and
        // initFuture is already done.
        isSupported = quirks.contains(WaitForCaptureStartQuirk::class.java)
        initFuture = if (isSupported) {
            // The completer is kept so the capture callbacks can finish initFuture later. The
            // returned string is only a tag.
            CallbackToFutureAdapter.a { completer: CallbackToFutureAdapter.a_2<Void> ->
                this.completer = completer

                // Name used for debugging.
                "CaptureSessionInit"
            }
        } else {
            // Already complete, so callers never wait when the quirk is absent.
            Futures.immediateFuture(null)
        }
    }

    @FunctionalInterface
    interface CaptureListener {
    }

    /**
     * Capture callback that detects the first frame has been submitted to the camera.
     *
     * The [onCaptureStarted] may get called multiple times, so the completer is cleared
     * after the first call.
     */
    inner class CaptureCallback : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureStarted(
            session: CameraCaptureSession, request: CaptureRequest, timestamp: Long,
            frameNumber: Long
        ) {
            // Notify that the first frame has been submitted.
            completer?.let {
                it.a(null)
                // Cleared so later onCaptureStarted calls cannot complete the future again.
                completer = null
            }
        }

        /**
         * An abort must still release waiters on initFuture, otherwise they would wait forever.
         */
        override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
            // Don't block the initFuture when capture sequence failed to submit.
            completer?.let {
                it.d = true
                val future = it.b
                // The completer's fields are cleared only when cancel succeeds, but the completer
                // reference is dropped either way.
                if (future != null && future.s.cancel(true)) {
                    it.a = null
                    it.b = null
                    it.c = null
                }
                completer = null
            }
        }
    }

    companion object {
        /**
         * Creates the capture session once the futures of all shared session configs are done.
         */
        @JvmStatic
        fun createSession(
            cameraDevice: CameraDevice,
            sessionConfig: SessionSettings,
            stateCallback: g0_2,
            outputs: List<*>,
            sessionConfigs: ArrayList<c2_2>
        ): FutureChain<*> {
            // One future per shared session config. The session is created only after all of them
            // are done.
            val futureList: MutableList<ListenableFuture<Void>> = ArrayList()
            for (sharedSessionConfig in sessionConfigs) {
                futureList.add(sharedSessionConfig.i())
            }

            // The list is copied, so later changes to futureList do not affect the chain.
            return FutureChain.from(
                ListFuture(
                    ArrayList(futureList),
                    false,
                    t_2.i()
                )
            )
                .transformAsync(CreateSessionFunction(stateCallback, cameraDevice, sessionConfig, outputs), t_2.i())
        }
    }
}
