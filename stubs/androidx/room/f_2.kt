// Stub for the obfuscated name androidx.room.f_2 (R8 name of androidx.room.EntityInsertionAdapter): d = bind, b = createQuery, e = insert, a/c = acquire/release.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class f_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    abstract fun d(statement: SupportSQLiteStatement, entity: T)

    abstract fun b(): String

    override fun bind(statement: SupportSQLiteStatement, entity: T) = d(statement, entity)

    override fun createQuery(): String = b()

    fun e(entities: Iterable<T>) = insert(entities)

    fun a(): SupportSQLiteStatement = acquire()

    fun c(statement: SupportSQLiteStatement) = release(statement)
}
