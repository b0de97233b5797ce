/*
 * Dispatches one of eight unrelated actions from a single Runnable. The int code c picks a branch,
 * and the two untyped captures s and t are cast to the types that branch expects. Codes 0 to 6
 * each finish inside their own branch by returning or throwing; any other code falls through to
 * the LoginButton call after the when. The secondary constructor takes its arguments in another
 * order and fills the same fields.
 */
package androidx.camera.camera2.internal.compat

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.x0_2

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.UserDataStore
import com.facebook.login.widget.LoginButton

import java.util.ArrayList

// Runs one of several captured actions, chosen by [c], on the two captured values.
class d0(
    @JvmField val c: Int,
    @JvmField val s: Any?,
    @JvmField val t: Any?
) : Runnable {

    /**
     * Reorders the arguments so text lands in t and target in s, which matches the fallthrough
     * branch reading t as the String and s as the LoginButton.
     */
    constructor(text: String?, c: Int, target: Any?) : this(c, target, text)

    @Override
    override fun run() {
        when (c) {
            0 -> {
                val availability = s as e0_2.a_2
                val cameraId = t as String
                availability.b.onCameraAvailable(cameraId)
                return
            }
            1 -> {
                val listener = s as SurfaceRequest.g_2
                val result = t as SurfaceRequest.f_2
                (listener as a0.g_2).a(result)
                return
            }
            2 -> {
                val surface = s as DeferrableSurface
                val stackTrace = t as String
                // If the wait on surface.e throws, the catch logs the captured stack trace and
                // rethrows as IllegalArgumentException; the message, built while holding the lock
                // on surface.a, reports surface.c and surface.b.
                try {
                    surface.e.get()
                    // Reached only when the wait returns normally; passes the decremented value of
                    // l, the current value of k and the reason text.
                    surface.f(DeferrableSurface.l.decrementAndGet(), DeferrableSurface.k.get(), "Surface terminated")
                    return
                } catch (e: Exception) {
                    x0_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace)
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b
                            ),
                            e
                        )
                    }
                }
            }
            3 -> {
                val queue = s as androidx.lifecycle.f_2
                val runnable = t as Runnable
                // offer reports rejection by returning false instead of throwing, so the rejection
                // is turned into an IllegalStateException here and queue.a() is skipped for that
                // runnable.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }

                queue.a()
                return
            }
            4 -> {
                s as androidx.room.l_2
                ArrayList<Any>(0)
                throw NullPointerException()
            }
            5 -> {
                val identifier = s as AccessTokenAppIdPair
                val event = t as AppEvent
                AppEventQueue.c(identifier, event)
                return
            }
            6 -> {
                // The order is reversed: t goes to UserDataStore.a first and s second.
                val first = t as String
                val second = s as String
                UserDataStore.a(first, second)
                return
            }
        }

        // Fallthrough for every code outside 0 to 6; captures of other types fail here with
        // ClassCastException.
        val text = t as String
        val button = s as LoginButton
        LoginButton.b(text, button)
    }
}
