/*
 * Saves and lists rows of the recentPlace table through the RoomDatabase given to the constructor.
 * insertRecentPlace hands c_2.b a Callable that takes a statement from the insertion adapter,
 * binds one entity with d, executes it, returns the statement with c, and does all of this between
 * database.b() and database.i(). getRecentPlaces builds a q_2 query, maps the cursor rows into
 * RecentPlaceEntity, closes the cursor and calls statement.j() in a finally block, and passes the
 * Callable to c_2.a with a new CancellationSignal.
 */
package app.storage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.c_2
import androidx.room.q_2
import androidx.room.b
import androidx.room.c
import androidx.room.d0
import androidx.room.i
import androidx.room.j
import androidx.room.k
import androidx.room.l
import androidx.room.s
import androidx.room.J
import app.data.language.RecentPlaceEntity
import dbutil.CursorColumns
import sqlite.SqlStatement
import java.util.concurrent.Callable

class RecentPlaceDaoImpl(
    private val database: RoomDatabase
) : RecentPlaceDao {
    /**
     * Created once per DAO. Its b() SQL is INSERT OR REPLACE, so saving a place that conflicts
     * with a stored row on a unique constraint replaces that row.
     */
    private val insertionAdapter = RecentPlaceInsertionAdapter(database)

    /**
     * The inner finally returns the statement to insertionAdapter.c before database.l() is
     * reached. If binding or executing throws, database.l() is skipped, and database.i() still
     * runs through the outer finally.
     */
    override suspend fun insertRecentPlace(place: RecentPlaceEntity) = c_2.b(database, object : Callable<Unit> {
        override fun call() {
            database.b()
            try {
                val statement: SqlStatement = insertionAdapter.a()
                try {
                    insertionAdapter.d(statement, place)
                    statement.executeInsert()
                } finally {
                    insertionAdapter.c(statement)
                }
                database.l()
            } finally {
                database.i()
            }
        }
    })

    override suspend fun getRecentPlaces(): MutableList<RecentPlaceEntity?> {
        // Rows are sorted by the largest modified_at first and capped by the single placeholder
        // after LIMIT.
        val sql = "SELECT * FROM recentPlace ORDER BY modified_at DESC LIMIT ?"
        val statement: q_2 = q_2.c(1, sql)
        // 20 is given for position 1, which is the LIMIT placeholder. At most 20 rows are
        // returned, and fewer if the table holds fewer.
        statement.J(1, 20)
        val signal = CancellationSignal()
        val callable: Callable<MutableList<RecentPlaceEntity?>> = object : Callable<MutableList<RecentPlaceEntity?>> {
            override fun call(): MutableList<RecentPlaceEntity?> {
                val cursor: Cursor = database.k(statement)
                try {
                    // Columns are found by name once, before the loop. The description column is
                    // named desc in the table.
                    val _cursorIndexOfId: Int = CursorColumns.columnIndex(cursor, "id")
                    val _cursorIndexOfDescription: Int = CursorColumns.columnIndex(cursor, "desc")
                    val _cursorIndexOfModifiedAt: Int = CursorColumns.columnIndex(cursor, "modified_at")
                    val _result: ArrayList<RecentPlaceEntity?> = ArrayList<RecentPlaceEntity?>(cursor.getCount())
                    while (cursor.moveToNext()) {
                        val _item: RecentPlaceEntity
                        val _tmpId: String?
                        if (cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = cursor.getString(_cursorIndexOfId)
                        }
                        val _tmpDescription: String?
                        if (cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                        }
                        val _tmpModifiedAt: Long
                        _tmpModifiedAt = cursor.getLong(_cursorIndexOfModifiedAt)
                        // id and desc are asserted with !!, so a row with NULL in either raises
                        // NullPointerException. modified_at is read as a Long with no null check.
                        _item = RecentPlaceEntity(_tmpId!!, _tmpDescription!!, _tmpModifiedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    cursor.close()
                    statement.j()
                }
            }
        }
        return c_2.a(database, signal, callable)
    }
}
