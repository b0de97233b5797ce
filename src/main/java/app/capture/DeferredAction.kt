/*
 * Holds two untyped values and casts them to whatever types the called interface method needs, so
 * an instance works only for the one callback matching what it was built with. handleResult may
 * reroute an intent through ServiceBinder or pass the task through. apply reports whether any
 * event row exists for a delivery context. attachCompleter hands a Surface to a preview request,
 * and fetchRecord loads the stored record for a delivery context.
 */
package app.capture

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.Surface
import androidx.camera.camera2.internal.p0_2
import androidx.camera.core.m0
import androidx.camera.core.x0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import eventstore.EventDatabase
import guard.SyncGuard
import kotlin.jvm.internal.t_2
import messaging.InlineExecutor
import messaging.ServiceBinder
import platform.ApiLevel
import scheduler.EventScheduler
import tasks.PendingTask
import tasks.TaskContinuation
import transport.DeliveryContext

class DeferredAction(
    val target: Any,
    val argument: Any,
) : CallbackToFutureAdapter.Resolver<Any?>, SyncGuard.Section, EventDatabase.DatabaseFunction, TaskContinuation {

    override fun handleResult(task: PendingTask): Any {
        // Each cast throws ClassCastException if this instance was built for a different callback.
        val context = target as Context
        val intent = argument as Intent
        // A result of 402 hands the intent to the service binder instead.
        return if (ApiLevel.isSupported() && (task.result() as Int) == 402) {
            ServiceBinder.sendToService(context, intent).continueWith(InlineExecutor(0), m0(10))
        } else {
            task
        }
    }

    override fun apply(o: Any?): Boolean {
        val store = target as EventDatabase
        val context = argument as DeliveryContext
        val contextId = EventDatabase.findContextId(o as SQLiteDatabase, context)
        // A null id means the context has no row, so no events query is run.
        return if (contextId == null) {
            false
        } else {
            EventDatabase.useCursor(
                store.database()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())),
                p0_2(9)
            ) as Boolean
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val e = target as androidx.camera.view.e
        val surface = argument as Surface
        x0_2.a("TextureViewImpl", "Surface set on Preview.")
        e.h.a(
            surface,
            t_2.i(),
            CompleterCallback(0, completer)
        )
        // The returned string only labels the future, and CompleterCallback settles the completer.
        return "provideSurface[request=${e.h} surface=$surface]"
    }

    override fun fetchRecord(): Any {
        return (target as EventScheduler).store.loadFor(argument as DeliveryContext)
    }
}
