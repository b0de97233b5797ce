// Stub for the obfuscated name androidx.room.c_2 (R8 name of androidx.room.CoroutinesRoom): b = execute in a transaction, a = execute a query.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable

object c_2 {
    /** CoroutinesRoom.execute(db, inTransaction = true, callable). */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable). */
    @JvmStatic
    suspend fun <R> a(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
