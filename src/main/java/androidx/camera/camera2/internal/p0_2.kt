/*
 * Lets one class act as several callbacks, with behaviour chosen by the constructor's kind. apply
 * switches on kind to run database-handle or statement steps, or to read transport contexts from
 * SQLite. Kind 7 runs the query and passes the cursor to a new p0_2(8), which turns the rows into
 * DeliveryContext objects. onCompleted also switches on kind to pick which SDK gets the enabled
 * flag. The remaining overrides ignore kind.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.util.Base64
import android.util.JsonReader
import android.view.Surface

import androidx.camera.core.SurfaceRequest

import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import components.RegistrarProcessor
import functions.Transformation
import imaging.SurfaceTextureReleaser
import priority.PriorityCodes
import reportjson.ReportJsonTransform
import sqlite.DatabaseHandle
import sqlite.StatementHandle
import storage.EventStore
import transport.DeliveryContext
import versioning.VersionComponent

import java.io.IOException

// Shared callback object; kind selects which behaviour apply and onCompleted use.
class p0_2(val kind: Int) :
    Transformation<Any?, Any?>,
    androidx.camera.core.f1.d_2,
    FeatureManager.Callback,
    EventStore.Mapper<Any?, Any?>,
    VersionComponent.ContextExtractor,
    RegistrarProcessor,
    ReportJsonTransform.ElementParser<Any?> {

    /**
     * Kind 0 ignores its input and returns TRUE. Any kind not listed, including 1, 4 and 5,
     * advances the cursor and returns whether a row was there.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> {
            (o as Void?)
            java.lang.Boolean.TRUE
        }

        2 -> (o as DatabaseHandle).currentState()

        3 -> (o as StatementHandle).execute()

        7 -> {
            // The join on context_id lists only contexts that have at least one event, and
            // distinct makes a context with many events appear once.
            val rawQuery =
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
            val database = (o as SQLiteDatabase)
            // Rows are mapped by kind 8, whose result is cast to List.
            EventStore.useCursor(database.rawQuery(rawQuery, arrayOf<String>()), p0_2(8)) as List<*>
        }

        8 -> {
            val cursor = o as Cursor
            val list = ArrayList<Any?>()
            while (cursor.moveToNext()) {
                val builder = DeliveryContext.builder()
                builder.setBackendName(cursor.getString(1))
                // Column indexes follow the select order: 1 is backend_name, 2 is priority and 3
                // is extras.
                builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)))
                val string = cursor.getString(3)
                // Flag 0 is Base64.DEFAULT. A null extras column gives null instead of an empty
                // array.
                builder.extras = if (string == null) null else Base64.decode(string, 0)
                list.add(builder.build())
            }
            list
        }

        else -> {
            (o as Cursor).moveToNext()
        }
    }

    // Supplies a surface backed by a detached texture, released once the request is done with it.
    override fun d(request: SurfaceRequest) {
        // Texture name 0 is used and then detached, so the texture is not bound to a GL context on
        // this thread.
        val surfaceTexture = SurfaceTexture(0)
        // The buffer size matches the request's b dimensions.
        surfaceTexture.setDefaultBufferSize(request.b.width, request.b.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        val completer = SurfaceTextureReleaser(surface, surfaceTexture)
        // The releaser, which holds both the surface and the texture, is passed as the completion
        // listener.
        request.provideSurface(surface, kotlin.jvm.internal.t_2.i(), completer)
    }

    override fun onCompleted(enabled: Boolean) {
        // Kind 4 goes to FacebookSdk, kind 5 to AppEventsManager, and every other kind to
        // InstrumentManager.
        when (kind) {
            4 -> FacebookSdk.a(enabled)
            5 -> {
                `AppEventsManager$start$1`.e(enabled)
            }
            else -> InstrumentManager.b(enabled)
        }
    }

    override fun getComponents(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's components unchanged.
        return registrar.getComponents()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        return ReportJsonTransform.parseObject(reader)
    }

    override fun getInstallerName(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // A missing installer name gives an empty string, and FirebaseCommonRegistrar.a is not
        // called.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }
}
