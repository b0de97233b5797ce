/*
 * Dispatches one of four actions from a single Runnable that captures four untyped values. The
 * code c picks the branch, and s, t, u and v are cast to what that branch expects. Codes 0 to 2
 * have their own branches, and any other value falls through to a bolts continuation call. Code 0
 * releases a capture session and its surface, and runs the captured runnable only after both
 * futures finish.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest

import androidx.camera.core.impl.DeferrableSurface

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor

import v.m_2

// Runs one of several captured actions, chosen by [c], on the four captured values.
class y_2(
    @JvmField val s: Any?,
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val c: Int
) : Runnable {
    @Override
    override fun run() {
        when (c) {
            0 -> {
                val impl = s as Camera2CameraImpl
                val session = t as CaptureSession
                val surface = u as DeferrableSurface
                val runnable = v as Runnable
                // Removes the session from H before asking y for its release future.
                impl.H.remove(session)
                val releaseFuture = impl.y(session)
                // Calls a() on the surface before taking d(), the future that is joined with the
                // release future.
                surface.a()
                // Runs the runnable once both the session release and the surface termination are done
                val futures = ArrayList(
                    Arrays.asList(
                        releaseFuture,
                        surface.d()
                    )
                )
                // Wraps both futures in m_2 and registers the runnable on it with h; both use the
                // executor from t_2.i().
                val listFuture = m_2(futures, false, kotlin.jvm.internal.t_2.i())
                listFuture.h(
                    runnable,
                    kotlin.jvm.internal.t_2.i()
                )
                return
            }
            1 -> {
                val callback = s as androidx.camera.camera2.internal.compat.f_2.b_2
                val session = t as CameraCaptureSession
                val request = u as CaptureRequest
                val failure = v as CaptureFailure
                // Forwards the session, request and failure to onCaptureFailed on the callback's a
                // field.
                callback.a.onCaptureFailed(session, request, failure)
                return
            }
            2 -> {
                val imageCapture = s as androidx.camera.core.n0_2
                val options = t as androidx.camera.core.n0_2.o_2
                val executor = u as Executor
                val callback = v as androidx.camera.core.n0_2.n_2
                // Hands options, executor and callback to H on the image capture.
                imageCapture.H(options, executor, callback)
                return
            }
        }
        // Reached for any code other than 0 to 2; passes token, completion source, continuation
        // and task to Task.g in that order.
        val token = s as CancellationToken
        val tcs = t as TaskCompletionSource<Any>
        val continuation = u as Continuation<Task<Any>, Any>
        val task = v as Task<Any>
        Task.g(token, tcs, continuation, task)
        return
    }
}
