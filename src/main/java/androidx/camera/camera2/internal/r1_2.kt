/*
 * Runs one of three deferred jobs, chosen by kind, with target, argument and extra cast to the
 * types that job needs. Kind 0 starts focus and metering on a u1_2: it first cancels any earlier
 * request and its timeout, then installs a new capture callback and schedules a new timeout. Kind
 * 1 wraps a runnable and sends it to an executor. Every other kind builds a gauge-metric message
 * and dispatches it.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import android.util.Rational

import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.firebase.perf.v1.ApplicationProcessState

import metrics.MetricTransport

import java.util.concurrent.TimeUnit

class r1_2(
    val kind: Int,
    val target: Any,
    val argument: Any,
    val extra: Any,
) : Runnable {

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun run() {
        when (kind) {
            0 -> {
                // By the end of this branch the completer has either failed or been stored in
                // focus.r, where it waits to be completed.
                val focus = target as u1_2
                val completer = argument as CallbackToFutureAdapter.Completer<kotlin.jvm.internal.t_2>
                val meteringAction = extra as androidx.camera.core.y_2

                val e: Exception
                // An inactive focus fails at once with a cancellation, before any region work.
                if (!focus.d) {
                    e = CameraControl.OperationCanceledException("Camera is not active.")
                } else {
                    val sensorRect = focus.a.i.d.e()
                    // Without a preset ratio, the sensor rect is used; for example, a 4000x3000
                    // rect gives Rational(4000, 3000).
                    val defaultAspectRatio = if (focus.e != null) {
                        focus.e
                    } else {
                        (focus.a.i.d.e()).let {
                            Rational(it.width(), it.height())
                        }
                    }
                    // Each call gets its points and the camera's maximum region count, which is 0
                    // when the key is absent. The values 1, 2 and 4 mark the AF, AE and AWB lists.
                    val focusList = focus.c(
                        meteringAction.a,
                        focus.a.e_3.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0,
                        defaultAspectRatio,
                        sensorRect,
                        1,
                    )
                    val exposureList = focus.c(
                        meteringAction.b,
                        focus.a.e_3.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0,
                        defaultAspectRatio,
                        sensorRect,
                        2,
                    )
                    val whiteBalanceList = focus.c(
                        meteringAction.c,
                        focus.a.e_3.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0,
                        defaultAspectRatio,
                        sensorRect,
                        4,
                    )

                    // If all three lists are empty, the code falls through to the
                    // IllegalArgumentException below.
                    if (focusList.isNotEmpty() || exposureList.isNotEmpty() || whiteBalanceList.isNotEmpty()) {
                        // Earlier callbacks m and n are removed, and the pending completers r and
                        // s fail with a cancellation, before the new completer is stored, so only
                        // one request stays pending.
                        focus.a.b.a.remove(focus.m)
                        val last = focus.r
                        if (last != null) {
                            last.setException(CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"))
                            focus.r = null
                        }
                        focus.a.b.a.remove(focus.n)
                        val aeCurrent = focus.s
                        if (aeCurrent != null) {
                            aeCurrent.setException(CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"))
                            focus.s = null
                        }
                        val future = focus.i
                        if (future != null) {
                            future.cancel(true)
                            focus.i = null
                        }
                        focus.r = completer

                        val emptyRectangles = u1_2.t
                        // Passing the shared empty array gives result arrays of its element type.
                        val afRectangles = (focusList as java.util.Collection<*>).toArray(emptyRectangles)
                        val aeRectangles = (exposureList as java.util.Collection<*>).toArray(emptyRectangles)
                        val awbRectangles = (whiteBalanceList as java.util.Collection<*>).toArray(emptyRectangles)

                        val camera = focus.a
                        camera.b.a.remove(focus.m)
                        val pendingFuture = focus.i
                        if (pendingFuture != null) {
                            pendingFuture.cancel(true)
                            focus.i = null
                        }
                        focus.o = afRectangles
                        focus.p = aeRectangles
                        focus.q_4 = awbRectangles

                        val aeFixDuration: Long
                        // When AF regions exist, g is true, k is false and d(true) is called.
                        // Otherwise g is false, k is true and d is skipped. camera.s() is read in
                        // both cases.
                        if (afRectangles.size > 0) {
                            focus.g = true
                            focus.k = false
                            aeFixDuration = camera.s()
                            focus.d(true)
                        } else {
                            focus.g = false
                            focus.k = true
                            aeFixDuration = camera.s()
                        }

                        focus.h = 0
                        // The callback is built from the camera.n(1) == 1 check and the duration.
                        // It is kept in m so the next request can remove it, then registered with
                        // camera.e.
                        val isSupported = camera.n(1) == 1
                        val callback = n1_2(focus, isSupported, aeFixDuration)
                        focus.m = callback
                        camera.e(callback)

                        val seconds = meteringAction.d
                        // d is used as a millisecond delay. Zero or a negative value schedules no
                        // timeout and leaves i null.
                        if (seconds > 0L) {
                            val working = focus.j + 1

                            // j is increased and passed to o1, so each timeout carries the count
                            // that was current when it was scheduled.
                            focus.j = working
                            val timeoutCallback = o1(focus, working)

                            // The scheduled future is kept in i so the next request can cancel it.
                            focus.i = focus.c.schedule(timeoutCallback, seconds, TimeUnit.MILLISECONDS)
                        }
                        // Returning here skips the setException after the branch.
                        return
                    }
                    e = IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera.")
                }
                completer.setException(e)
            }
            1 -> {
                val executor = target as com.google.firebase.concurrent.h_2
                // The runnable and extra are wrapped in an s_2 of kind 8 and run on executor.c.
                val runnable = s_2(8, argument as Runnable, extra as com.google.firebase.concurrent.i_2.b_2)
                executor.c.execute(runnable)
            }
            else -> {
                val transport = target as MetricTransport
                val gaugeMetric = argument as com.google.firebase.perf.v1.f_2
                val applicationProcessState = extra as ApplicationProcessState

                val builder = com.google.firebase.perf.v1.g_2.F()
                builder.v()
                // The gauge metric is attached to the builder's s before the builder is dispatched
                // with the process state.
                com.google.firebase.perf.v1.g_2.A(builder.s, gaugeMetric)

                transport.dispatch(builder, applicationProcessState)
            }
        }
    }
}
