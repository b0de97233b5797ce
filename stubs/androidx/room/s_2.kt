// Stub for the obfuscated name androidx.room.s_2 (R8 name of androidx.room.SharedSQLiteStatement): b = createQuery, a/c = acquire/release.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class s_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun b(): String

    override fun createQuery(): String = b()

    fun a(): SupportSQLiteStatement = acquire()

    fun c(statement: SupportSQLiteStatement) = release(statement)
}
