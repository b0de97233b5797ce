/*
 * Wraps one untyped delegate whose runtime type is set by the constructor or kind, and each method
 * casts it to the type it needs, so a holder only supports the methods that match how it was
 * built. Kind 7 serves removeRoute, kind 5 serves UPC-A encoding, kind 6 and the TimeUnit
 * constructor share setTimeUnit, kind 3 leaves the delegate null, and any other kind stores a
 * DeviceQuirks lookup.
 */
package app.misc

import android.os.RemoteException
import android.util.Log
import barcode.BarcodeMatrix
import cancellation.Cancellable
import com.google.zxing.BarcodeFormat
import com.google.zxing.f_2
import com.google.zxing.oned.i_2
import concurrent.TaskRunner
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.reflect.q_2
import okhttp3.c0_2
import okhttp3.internal.connection.h_2
import org.json.JSONObject
import quirk.DeviceQuirk
import quirk.DeviceQuirks
import remote.CancelToken

class ComponentHolder : Cancellable, f_2 {
    /**
     * Stays null after kind 3, or when null is passed to the Any? constructor.
     */
    var delegate: Any? = null

    constructor(kind: Int) {
        configure(kind)
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(timeUnit: TimeUnit) {
        setTimeUnit(timeUnit)
    }

    fun parseSettings(json: JSONObject): com.google.firebase.crashlytics.internal.settings.b_2 {
        val version = json.getInt("settings_version")
        val transform: com.google.firebase.crashlytics.internal.settings.e
        // Only version 3 gets its own transform. Any other value, such as 2 or 4, logs an error
        // and falls back to the default transform.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version" +
                    ". Using default settings values.",
                null
            )
            transform = com.google.firebase.crashlytics.internal.settings.a_2()
        } else {
            transform = com.google.firebase.crashlytics.internal.settings.h_2()
        }
        // The nullable cast lets a null delegate through, such as the one left by kind 3.
        return transform.a(delegate as q_2?, json)
    }

    override fun cancel() {
        val token = delegate as CancelToken
        // A RemoteException from the token is swallowed, so cancel returns normally.
        try {
            token.cancel()
        } catch (e: RemoteException) {
        }
    }

    /**
     * Locks on this holder so concurrent removals don't interleave. Removing an absent route
     * changes nothing.
     */
    @Synchronized
    fun removeRoute(route: c0_2) {
        @Suppress("UNCHECKED_CAST")
        (delegate as MutableSet<c0_2>).remove(route)
    }

    /**
     * For example, contents 12345678901 is passed on as 012345678901 with EAN_13 and the same
     * hints.
     */
    override fun e0(contents: String?, format: BarcodeFormat?, hints: EnumMap<*, *>?): BarcodeMatrix {
        // Any other format, including null, is rejected before the delegate is used.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        return (delegate as i_2).e0("0$contents", BarcodeFormat.EAN_13, hints)
    }

    private fun configure(kind: Int) {
        when (kind) {
            7 -> {
                delegate = LinkedHashSet<c0_2>()
            }
            // Same as the TimeUnit constructor given TimeUnit.MINUTES.
            6 -> setTimeUnit(TimeUnit.MINUTES)
            5 -> {
                delegate = i_2()
            }

            3 -> {
            }

            else -> {
                // Any unlisted kind, such as 0 or 8, lands here.
                delegate = DeviceQuirks.get(DeviceQuirk::class.java)
            }
        }
    }

    private fun setTimeUnit(timeUnit: TimeUnit) {
        delegate = h_2(TaskRunner.INSTANCE, timeUnit)
    }
}
