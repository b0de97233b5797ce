/*
 * Stores the UI string set as key/value rows in Room. Reads run through CoroutinesRoom with a
 * cancellation signal. Inserts and the clear each run inside their own transaction.
 */
package app.storage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.language.LangSetEntity
import java.util.concurrent.Callable

/**
 * Implements LangSetDao over the langSet table, in the same shape as the other DAO impls.
 */
class LangSetDaoImpl(
    private val database: RoomDatabase
) : LangSetDao {
    private val insertionAdapter = object : EntityInsertionAdapter<LangSetEntity>(database) {
        // OR REPLACE settles a uniqueness conflict by overwriting the existing row instead of
        // aborting the whole batch.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `langSet` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LangSetEntity) {
            // Indices 1 and 2 follow the placeholder order in the query above: key first, then
            // value.
            statement.bindString(1, entity.key)
            statement.bindString(2, entity.value)
        }
    }
    /**
     * The delete is compiled once and reused; acquire and release must stay paired, as in clear.
     */
    private val clearStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM langSet"
    }

    override suspend fun getAll(): List<LangSetEntity> {
        // The query is released in the finally block below, so the pooled object goes back even
        // when reading fails.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM langSet", 0)
        val signal = CancellationSignal()
        // false means no transaction is opened, and the signal lets cancelling the coroutine abort
        // the running query.
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor: Cursor = database.query(statement, signal)
            try {
                // Columns are looked up by name, which throws if one is missing, instead of
                // relying on the column order of SELECT *.
                val indexOfKey = getColumnIndexOrThrow(cursor, "key")
                val indexOfValue = getColumnIndexOrThrow(cursor, "value")
                val result = ArrayList<LangSetEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(LangSetEntity(cursor.getString(indexOfKey), cursor.getString(indexOfValue)))
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun count(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM langSet", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor: Cursor = database.query(statement, signal)
            try {
                // COUNT(*) always returns one row; the 0 only covers a cursor that has no rows.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun insert(list: List<LangSetEntity>) = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        // If any row fails, setTransactionSuccessful is skipped, so endTransaction rolls back the
        // whole list.
        try {
            insertionAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })

    override suspend fun clear() = CoroutinesRoom.execute(database, true, Callable {
        // The statement is acquired before the transaction and released in finally, so it is
        // returned even if the delete throws.
        val statement = clearStatement.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            clearStatement.release(statement)
        }
    })
}
