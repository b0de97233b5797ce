/*
 * Adapts one untyped object, c, to several single-method callback interfaces. Each method casts c
 * to the type that callback needs and acts on it, so a c of any other type makes the cast throw.
 * The methods share no state beyond c and need no call order.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.util.Log
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.RoomDatabase
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.firebase.abt.AbtException
import org.json.JSONArray
import org.json.JSONException
import java.util.Collections

class g0_2(@JvmField val c: Any?) :
    CallbackToFutureAdapter.b_2,
    i0_2.e.a_2,
    t.o_2.b_2,
    n.a_2,
    androidx.activity.result.b_2,
    e6.a_2.a_3,
    w0.d_2,
    ba.a_2.a_3,
    t7.b_2 {

    /**
     * A null Uri cancels the activity and finishes it. Otherwise the Uri is stored on the activity
     * and loaded into its view asynchronously, if the view is present.
     */
    override fun a(o: Any?) {
        val activity = c as CropImageActivity
        val imageUri = o as Uri?
        if (imageUri == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            activity.t = imageUri
            val imageView: CropImageView? = activity.v
            imageView?.setImageUriAsync(imageUri)
        }
    }

    /**
     * Prepares the database, gets the writable handle and passes it to database.e before a
     * transaction begins. The result is always null.
     */
    override fun apply_2(o: Any?): Any? {
        val database = c as RoomDatabase
        database.a()
        val writableDatabase = database.d.P()
        database.e.e(writableDatabase)
        // Non-exclusive transaction when write-ahead logging is enabled
        if (writableDatabase.p0()) {
            writableDatabase.N()
        } else {
            writableDatabase.k()
        }
        return null
    }

    /**
     * An inactive camera fails the completer with OperationCanceledException. Otherwise one
     * capture config is submitted with the AE precapture trigger set to START, using template
     * camera.l, and t1_2 reports back through the completer. The returned string is the future's
     * label.
     */
    override fun b(completer: CallbackToFutureAdapter.a_2): String {
        val self = c as i0_2.a_2
        val camera = self.a.h
        if (!camera.d) {
            completer.b(
                CameraControl.OperationCanceledException("Camera is not active.")
            )
        } else {
            val precaptureSequenceConfigBuilder = androidx.camera.core.impl.u_2.a_2()
            precaptureSequenceConfigBuilder.c = camera.l
            precaptureSequenceConfigBuilder.e = true
            val configBuilder = androidx.camera.core.impl.r0_2.z()
            val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
            configBuilder.C(q.a_2.y(key), CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            precaptureSequenceConfigBuilder.c(q.a_2(androidx.camera.core.impl.v0_2.y(configBuilder)))
            precaptureSequenceConfigBuilder.b(t1_2(completer))
            camera.a.r(Collections.singletonList(precaptureSequenceConfigBuilder.d()))
        }
        // Set in both branches, so it is true even when the request was cancelled.
        self.b.b = true

        return "AePreCapture"
    }

    override fun c(): Any? {
        val self = c as c6.g_2

        // Each item from B() is passed to self.c.b with the argument 1.
        self.b.B().forEach {
            self.c.b(it as x5.s_2, 1)
        }

        return null
    }

    override fun d(task: t7.i_2): Any? {
        val self = c as va.a_2
        // A task whose l() is false returns false and leaves the cache and experiments untouched.
        if (!task.l()) {
            return false
        }

        // Clear the cached configs
        val configsFetchedTimestamp = self.c
        // The cached value is replaced under the lock, while b.a() runs after the lock is
        // released.
        synchronized(configsFetchedTimestamp) {
            configsFetchedTimestamp.c = t7.l_2.e(null)
        }
        configsFetchedTimestamp.b.a()

        // Update ABT experiments from the activated configs
        if (task.h() != null) {
            val fetchedConfigs: JSONArray = (task.h() as wa.e).d
            val abt = self.a
            if (abt != null) {
                try {
                    // A parse or ABT failure is only logged, and the method still returns true.
                    abt.b(va.a_2.b(fetchedConfigs))
                } catch (e: JSONException) {
                    Log.e(
                        "FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e
                    )
                } catch (e: AbtException) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                }
            }
        } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
        }

        return true
    }

    override fun e(provider: ba.b_2) {
        val self = c as i9.c_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The provider's component is stored in self.b.
        val nativeComponent = provider.get() as i9.a_2?
        self.b.set(nativeComponent)
    }
}
