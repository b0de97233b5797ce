/*
 * Dispatches one of fifteen actions from a single Runnable. The code c selects a branch and the
 * untyped captures s and t are cast to what that branch needs. Codes 0 to 13 have explicit
 * branches, and every other value takes the else branch, which runs a producer and reports its
 * value or exception to a completion object. Most branches just forward to one call. The longer
 * ones post-process a captured image under a lock, update a preview stream state from a camera
 * state change, and reset a surface callback for a new request.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.util.Size

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.i1_2
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.o0_2
import androidx.camera.core.n0_2
import androidx.camera.core.r1_2
import androidx.camera.core.s1_2
import androidx.camera.core.t0_2
import androidx.camera.core.x0_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.strictmode.Violation

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.concurrent.`i_2$a`

import java.util.ArrayList
import java.util.Collections
import java.util.TimerTask
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

// Runs one of several captured actions, chosen by [c], on the two captured values.
class m_2(
    @JvmField val c: Int,
    @JvmField val s: Any?,
    @JvmField val t: Any?
) : Runnable {
    @Override
    override fun run() {
        when (c) {
            0 -> {
                val callback = s as f_2.c_2
                val session = t as CameraCaptureSession
                d_2.b(callback.a, session)
                return
            }
            1 -> {
                val target = s as u.c_2
                val completer = t as CallbackToFutureAdapter.a_2

                target.b(completer)
                return
            }
            2 -> {
                val pipeline = s as androidx.camera.core.w_2
                val image = t as t0_2
                // Reads i while holding the lock on h; the image is processed only when it is
                // false.
                val closed = synchronized(pipeline.h) {
                    pipeline.i
                }
                if (!closed) {
                    val outputSize = Size(
                        image.e(),
                        image.height
                    )

                    // Takes the first key from g.a().b() and looks up its id; an empty key set
                    // makes next() throw NoSuchElementException.
                    val key = pipeline.g.a().b().iterator().next() as String
                    val captureId = pipeline.g.a().a(key) as Int

                    val proxy = r1_2(image, outputSize, pipeline.g)

                    // Clears g once the proxy holds it, so g has to be set again before the next
                    // image reaches the lookup above.
                    pipeline.g = null

                    val bundle = s1_2(Collections.singletonList(captureId), key)
                    bundle.c(proxy)
                    // Failures from b.d are only logged, so the flag reset and the e() call below
                    // still run.
                    try {
                        pipeline.b.d(bundle)
                    } catch (e: Exception) {
                        x0_2.b("CaptureProcessorPipeline", "Post processing image failed! " + e.message)
                    }
                }
                // Runs whether or not the image was processed: j is cleared under the same lock on
                // h, then e() is called.
                synchronized(pipeline.h) {
                    pipeline.j = false
                }
                pipeline.e()
                return
            }
            3 -> {
                val listener = s as i1_2.e
                val error = t as Exception
                val msg = error.message

                val cause = error.cause

                val callback = (listener as androidx.camera.camera2.internal.b0_2).s as n0_2.j_2

                x0_2.b("ImageCapture", "Processing image failed! " + msg)
                // Reports with code 2, the error message (possibly null) and the error's cause.
                callback.b(2, msg, cause)
                return
            }
            4 -> {
                val listener = s as SurfaceRequest.g_2
                val result = t as SurfaceRequest.f_2
                (listener as a0.g_2).a(result)
                return
            }
            5 -> {
                val observer = s as o0_2.a_2
                val result = t as o0_2.b_2
                // Does nothing unless the observer's c flag is set.
                if (observer.c.get()) {
                    val error = result.b
                    val hasValue = error == null
                    val target = observer.s
                    if (hasValue) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val streamObserver = target as androidx.camera.view.a_2
                        val state = result.a as CameraInternal.State
                        // Closing, closed, releasing and released states reset the stream to IDLE
                        // and cancel any pending future. Opening, open and pending open start the
                        // wait chain, but only while f is false.
                        if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED
                            && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED
                        ) {
                            if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN
                                        || state == CameraInternal.State.PENDING_OPEN) && !streamObserver.f
                            ) {
                                streamObserver.a(PreviewView.StreamState.IDLE)
                                val callbacks = ArrayList<Any>()
                                val cameraInfo = streamObserver.a
                                // Builds a future chain: the adapter future is transformed by c_2
                                // and then by b0_2 with code 4. The result is stored in e so it
                                // can be cancelled later.
                                streamObserver.e = v.f_2.h(
                                    v.d_2.a(CallbackToFutureAdapter.a(a0.b_2(cameraInfo, streamObserver, callbacks)))
                                        .c(a0.c_2(streamObserver), kotlin.jvm.internal.t_2.i()),
                                    androidx.camera.camera2.internal.b0_2(4, streamObserver),
                                    kotlin.jvm.internal.t_2.i()
                                )
                                // Attaches d_2 to e, using the same camera info and callbacks list
                                // as the chain.
                                v.f_2.a(
                                    streamObserver.e,
                                    a0.d_2(cameraInfo, streamObserver, callbacks),
                                    kotlin.jvm.internal.t_2.i()
                                )
                                // Set after the chain starts, so repeated open-type states do not
                                // start a second chain.
                                streamObserver.f = true
                            }
                        } else {
                            streamObserver.a(PreviewView.StreamState.IDLE)
                            // Cancels the stored future without interrupting it and drops the
                            // reference, so the next open-type state can start a fresh chain.
                            if (streamObserver.f) {
                                streamObserver.f = false
                                val pending: Future<*>? = streamObserver.e
                                if (pending != null) {
                                    pending.cancel(false)
                                    streamObserver.e = null
                                }
                            }
                        }
                    } else {
                        // A result carrying an error cancels any pending future and resets the
                        // stream to IDLE.
                        val streamObserver = target as androidx.camera.view.a_2
                        val pending: Future<*>? = streamObserver.e
                        if (pending != null) {
                            pending.cancel(false)
                            streamObserver.e = null
                        }
                        streamObserver.a(PreviewView.StreamState.IDLE)
                    }
                }
                return
            }
            6 -> {
                val impl = s as androidx.camera.view.d_2
                val request = t as SurfaceRequest
                val callback = impl.f
                // Resets the callback first, then stores the new request and its size b and clears
                // d.
                callback.a()
                callback.b = request
                val size = request.b
                callback.a = size
                callback.d = false
                // When b() returns false, sets the surface holder to the requested size and waits
                // for a new surface.
                if (!callback.b()) {
                    x0_2.a("SurfaceViewImpl", "Wait for new Surface creation.")
                    callback.`this$0`.e.holder.setFixedSize(size.width, size.height)
                }
                return
            }
            7 -> {
                val str = s as String
                val violation = t as Violation

                val tag = "FragmentStrictMode"
                val msg = "Policy violation with PENALTY_DEATH in "
                Log.e(tag, msg + str, violation)

                // Rethrows after logging, so the violation propagates out of run.
                throw violation
            }
            8 -> {
                val identifier = s as AccessTokenAppIdPair
                val state = t as SessionEventsState

                AppEventQueue.f(identifier, state)
                return
            }
            9 -> {
                val context = s as Context
                val logger = t as AppEventsLoggerImpl
                AppEventsLoggerImpl.Companion.b(context, logger)
                return
            }
            10 -> {
                val indexer = s as ViewIndexer
                val timerTask = t as TimerTask
                ViewIndexer.b(indexer, timerTask)
                return
            }
            11 -> {
                val thisObj = s as InAppPurchaseBillingClientWrapper
                val purchaseTask = t as Runnable
                InAppPurchaseBillingClientWrapper.a(thisObj, purchaseTask)
                return
            }
            12 -> {
                val future = s as ScheduledFuture<Any>
                val tcs = t as TaskCompletionSource<Any>
                // Forwards the future and the completion source to Task.a.
                Task.a(future, tcs)
                return
            }
            13 -> {
                val task = s as Runnable
                val completer = t as com.google.firebase.concurrent.i_2.b_2
                // Completes through q(null) when the task returns and through r(e) when it throws
                // an Exception; an Error is not caught here.
                try {
                    task.run()
                    (completer as `i_2$a`).`this$0`.q(null)
                } catch (e: Exception) {
                    (completer as `i_2$a`).`this$0`.r(e)
                }
                return
            }
            else -> {
                // Passes the value of source.c() to completion.b, or any Exception it throws to
                // completion.a.
                val source = s as ha.r_2
                val completion = t as t7.j_2
                try {
                    completion.b(source.c())
                } catch (e: Exception) {
                    completion.a(e)
                }
                return
            }
        }
    }

}
