/*
 * Reads and writes rows of the language table through the RoomDatabase given to the constructor.
 * The four write methods each hand c_2.b a Callable that calls database.b() first, reaches
 * database.l() only if its statements finish without throwing, and calls database.i() in a finally
 * block. The eight read methods each build a q_2 statement, get a Cursor from database.k, map rows
 * to LanguageEntity by column name, and then close the cursor and call statement.j() in a finally
 * block. Each read passes its Callable to c_2.a along with a new CancellationSignal.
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
import app.data.language.LanguageEntity
import dbutil.CursorColumns
import sqlite.SqlStatement
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Both adapters and every query run against this one database instance, so writes made through the
 * adapters and reads made through database.k see the same table.
 */
class LanguageDaoImpl(
    private val database: RoomDatabase
) : LanguageDao {
    /**
     * Created once per DAO and reused by insertLanguages and replaceLanguages. Its b() SQL is
     * INSERT OR REPLACE over all seven columns, so re-inserting a row that hits a unique
     * constraint replaces the stored row instead of failing.
     */
    private val insertionAdapter = LanguageInsertionAdapter(database)
    /**
     * Its b() SQL has no WHERE clause, so using it in replaceLanguages or deleteAll empties the
     * whole table.
     */
    private val deleteAdapter = LanguageDeleteAdapter(database)

    /**
     * The whole list goes to insertionAdapter.e in one call between database.b() and database.l().
     * If that call throws, database.l() is skipped, but database.i() still runs through the
     * finally block. An empty list is passed on unchanged.
     */
    override suspend fun insertLanguages(list: List<LanguageEntity>) = c_2.b(database, object : Callable<Unit> {
        override fun call() {
            database.b()
            try {
                insertionAdapter.e(list)
                database.l()
            } finally {
                database.i()
            }
        }
    })

    /**
     * Empties the table and then writes the given list, with both steps placed between a single
     * database.b() and database.i(). The statement is taken from deleteAdapter.a() outside that
     * bracket, and the outer finally hands it back to deleteAdapter.c even when database.b() or a
     * later step throws.
     */
    override suspend fun replaceLanguages(list: ArrayList<LanguageEntity>) = c_2.b(database, object : Callable<Unit> {
        override fun call(): Unit {
            val statement: SqlStatement = deleteAdapter.a()
            try {
                database.b()
                try {
                    // The delete must run before the insert. In the reverse order it would also
                    // remove the rows just written, and the table would end up empty whatever the
                    // list held.
                    statement.executeUpdateDelete()
                    insertionAdapter.e(list)
                    database.l()
                } finally {
                    database.i()
                }
            } finally {
                // Runs after database.i(), so the statement is handed back only once the inner
                // bracket has fully closed.
                deleteAdapter.c(statement)
            }
        }
    })

    /**
     * Same bracket as replaceLanguages but without the insert. Here the finally calls database.i()
     * first and then returns the statement to deleteAdapter.c.
     */
    override suspend fun deleteAll() = c_2.b(database, object : Callable<Unit> {
        override fun call() {
            val statement: SqlStatement = deleteAdapter.a()
            database.b()
            try {
                statement.executeUpdateDelete()
                database.l()
            } finally {
                database.i()
                deleteAdapter.c(statement)
            }
        }

    })

    /**
     * Removes the rows whose lang_id is in ids, one placeholder per id.
     */
    override suspend fun deleteByIds(ids: List<Int>) = c_2.b(database, object : Callable<Unit> {
        // Unlike the other writes, this one compiles a fresh statement on every call, because the
        // number of placeholders depends on ids.size.
        override fun call() {
            // For ids [3, 7, 9], joinToString maps each id to "?" and gives "DELETE FROM language
            // WHERE lang_id in (?,?,?)". An empty list gives "in ()" and binds nothing.
            val _sql = "DELETE FROM language WHERE lang_id in (" + ids.joinToString(",") { "?" } + ")"
            val statement: SqlStatement = database.compileStatement(_sql)
            // forEachIndexed counts from 0, but SQL parameter positions start at 1. So id 3 is
            // bound at position 1, 7 at 2 and 9 at 3, each widened from Int to Long.
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            // Compiling and binding happen before database.b(); only the execution sits inside the
            // bracket.
            database.b()
            try {
                statement.executeUpdateDelete()
                database.l()
            } finally {
                database.i()
                // This statement was compiled locally rather than taken from an adapter, so it is
                // closed directly here, after database.i().
                statement.close()
            }
        }
    })

    /**
     * The query has no WHERE and no ORDER BY. Every row is returned, and the list order is
     * whatever order the cursor yields.
     */
    override suspend fun getAllLanguages(): MutableList<LanguageEntity?> {
        val sql = "SELECT * FROM language"
        // The first argument matches the number of ? placeholders in the SQL. It is 0 here, 1 in
        // the single-key lookups, and ids.size in getLanguagesByIds.
        val statement: q_2 = q_2.c(0, sql)
        // A new signal is made per call and is passed only to c_2.a at the end of the method,
        // together with the Callable.
        val signal = CancellationSignal()
        val callable: Callable<MutableList<LanguageEntity?>> = object : Callable<MutableList<LanguageEntity?>> {
            override fun call(): MutableList<LanguageEntity?> {
                val cursor: Cursor = database.k(statement)
                try {
                    // Columns are looked up by name once, before the loop, and not for every row.
                    // Because the lookup is by name, SELECT * works whatever position each column
                    // has in the table.
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    // The list is presized to the row count, so adding each mapped row does not
                    // make it grow again.
                    val _result: ArrayList<LanguageEntity?> = ArrayList<LanguageEntity?>(cursor.getCount())
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. On an empty table the loop body never runs and an empty list
                    // is returned.
                    while (cursor.moveToNext()) {
                        val _item: LanguageEntity
                        // lang_id is read with getInt and has no isNull check, unlike the six text
                        // columns below.
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // Each text column is read as nullable and then asserted with !!. A row
                        // with NULL in any of them raises NullPointerException instead of
                        // producing an entity. The argument order (id, language, lang_code,
                        // lang_org, native_lang, support_lang_set, lang_local) matches the column
                        // order the insertion adapter binds.
                        _item = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs on both a normal return and an exception, so the cursor is closed and
                    // statement.j() is called in either case.
                    cursor.close()
                    statement.j()
                }
            }
        }
        return c_2.a(database, signal, callable)
    }

    /**
     * Looks up a row by lang_id. The query has one placeholder, and id is given for it as a Long.
     */
    override suspend fun getLanguageById(id: Int): LanguageEntity? {
        val sql = "SELECT * FROM language WHERE lang_id = ?"
        val statement: q_2 = q_2.c(1, sql)
        statement.J(1, id.toLong())
        val signal = CancellationSignal()
        val callable: Callable<LanguageEntity?> = object : Callable<LanguageEntity?> {
            override fun call(): LanguageEntity? {
                val cursor: Cursor = database.k(statement)
                try {
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    val _result: LanguageEntity?
                    if (cursor.moveToFirst()) {
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // The same !! rule applies as in the list queries: NULL in any text column
                        // throws here.
                        _result = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
                    } else {
                        _result = null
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

    /**
     * True means some row has support_lang_set exactly equal to 'Y' and lang_code equal to code.
     * Any other flag value, such as 'y' or 'N', counts as unsupported.
     */
    override suspend fun isSupportedLanguage(code: String?): Boolean? {
        val sql = "SELECT EXISTS (SELECT * FROM language WHERE support_lang_set = 'Y' AND lang_code = ?)"
        val statement: q_2 = q_2.c(1, sql)
        // A null code goes to d0 and a non-null code goes to s, both for placeholder position 1.
        if (code == null) {
            statement.d0(1)
        } else {
            statement.s(1, code)
        }
        val signal = CancellationSignal()
        val callable: Callable<Boolean?> = object : Callable<Boolean?> {
            override fun call(): Boolean? {
                val cursor: Cursor = database.k(statement)
                try {
                    val _result: Boolean?
                    if (cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = cursor.getInt(0)
                        }
                        if (_tmp == null) {
                            _result = null
                        } else {
                            // Maps the integer to a Boolean: 1 gives true and 0 gives false.
                            _result = _tmp != 0
                        }
                    } else {
                        _result = null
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

    /**
     * Only rows whose native_lang is exactly 'Y' are returned. The mapping is identical to
     * getAllLanguages.
     */
    override suspend fun getNativeLanguages(): MutableList<LanguageEntity?> {
        val sql = "SELECT * FROM language WHERE native_lang = 'Y'"
        val statement: q_2 = q_2.c(0, sql)
        val signal = CancellationSignal()
        val callable: Callable<MutableList<LanguageEntity?>> = object : Callable<MutableList<LanguageEntity?>> {
            override fun call(): MutableList<LanguageEntity?> {
                val cursor: Cursor = database.k(statement)
                try {
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    val _result: ArrayList<LanguageEntity?> = ArrayList<LanguageEntity?>(cursor.getCount())
                    // A table with no 'Y' rows gives an empty list, not null.
                    while (cursor.moveToNext()) {
                        val _item: LanguageEntity
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // NULL in any text column of a matching row throws at the !! assertions.
                        _item = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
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

    /**
     * Returns the same set of rows for which isSupportedLanguage reports true on their lang_code:
     * support_lang_set exactly 'Y'.
     */
    override suspend fun getSupportedLanguages(): MutableList<LanguageEntity?> {
        val sql = "SELECT * FROM language WHERE support_lang_set = 'Y'"
        val statement: q_2 = q_2.c(0, sql)
        val signal = CancellationSignal()
        val callable: Callable<MutableList<LanguageEntity?>> = object : Callable<MutableList<LanguageEntity?>> {
            override fun call(): MutableList<LanguageEntity?> {
                val cursor: Cursor = database.k(statement)
                try {
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    val _result: ArrayList<LanguageEntity?> = ArrayList<LanguageEntity?>(cursor.getCount())
                    // Rows come in cursor order, because the query has no ORDER BY.
                    while (cursor.moveToNext()) {
                        val _item: LanguageEntity
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // As in the other list queries, the !! assertions reject NULL text
                        // columns.
                        _item = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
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

    /**
     * COUNT(*) always yields one row, even for an empty table. An empty table therefore gives 0,
     * and null is returned only if the cursor has no first row or column 0 holds NULL.
     */
    override suspend fun countLanguages(): Int? {
        val sql = "SELECT COUNT(*) FROM language"
        val statement: q_2 = q_2.c(0, sql)
        val signal = CancellationSignal()
        val callable: Callable<Int?> = object : Callable<Int?> {
            override fun call(): Int? {
                val cursor: Cursor = database.k(statement)
                try {
                    val _result: Int?
                    if (cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = cursor.getInt(0)
                        }
                        // The count is passed through unchanged, with no Boolean or other
                        // conversion.
                        _result = _tmp
                    } else {
                        _result = null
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

    /**
     * Nothing here makes lang_code unique. If several rows share a code, only the first the cursor
     * yields is returned, and without ORDER BY which one that is is not fixed.
     */
    override suspend fun getLanguageByCode(code: String?): LanguageEntity? {
        val sql = "SELECT * FROM language WHERE lang_code = ?"
        val statement: q_2 = q_2.c(1, sql)
        // A null code goes to d0 and any other code goes to s, both for placeholder position 1.
        if (code == null) {
            statement.d0(1)
        } else {
            statement.s(1, code)
        }
        val signal = CancellationSignal()
        val callable: Callable<LanguageEntity?> = object : Callable<LanguageEntity?> {
            override fun call(): LanguageEntity? {
                val cursor: Cursor = database.k(statement)
                try {
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    val _result: LanguageEntity?
                    if (cursor.moveToFirst()) {
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // A matching row with NULL in a text column throws at the !! assertions.
                        _result = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
                    } else {
                        _result = null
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

    /**
     * Returns the rows whose lang_id appears in ids, in cursor order rather than the order of ids.
     * A duplicated id does not duplicate its row, because IN only tests membership.
     */
    override suspend fun getLanguagesByIds(ids: List<Int?>?): MutableList<LanguageEntity?> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM language WHERE lang_id in (")
        // The !! assertion makes a null ids list throw NullPointerException before any SQL is
        // built.
        val _inputSize: Int = ids!!.size
        // one comma-separated placeholder per id
        for (i in 0 until _inputSize) {
            _stringBuilder.append("?")
            // A comma is added only before the last placeholder is reached. Three ids give
            // "(?,?,?)", one id gives "(?)", and an empty list gives "()".
            if (i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The argument count equals the number of placeholders just written. For [4, null, 9] it
        // is 3.
        val _argCount: Int = 0 + _inputSize
        val _statement: q_2 = q_2.c(_argCount, _sql)
        // Parameter positions start at 1 and advance once per element, including null elements.
        var _argIndex: Int = 1
        for (_item in ids) {
            // For [4, null, 9], position 1 goes to J with 4, position 2 goes to d0, and position 3
            // goes to J with 9.
            if (_item == null) {
                _statement.d0(_argIndex)
            } else {
                _statement.J(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        val signal = CancellationSignal()
        val callable: Callable<MutableList<LanguageEntity?>> = object : Callable<MutableList<LanguageEntity?>> {
            override fun call(): MutableList<LanguageEntity?> {
                val cursor: Cursor = database.k(_statement)
                try {
                    val _cursorIndexOfLangId: Int = CursorColumns.columnIndex(cursor, "lang_id")
                    val _cursorIndexOfLanguage: Int = CursorColumns.columnIndex(cursor, "language")
                    val _cursorIndexOfLangCode: Int = CursorColumns.columnIndex(cursor, "lang_code")
                    val _cursorIndexOfLangOrigin: Int = CursorColumns.columnIndex(cursor, "lang_org")
                    val _cursorIndexOfNativeLang: Int = CursorColumns.columnIndex(cursor, "native_lang")
                    val _cursorIndexOfSupportLangSet: Int = CursorColumns.columnIndex(cursor, "support_lang_set")
                    val _cursorIndexOfLangLocal: Int = CursorColumns.columnIndex(cursor, "lang_local")
                    val _result: ArrayList<LanguageEntity?> = ArrayList<LanguageEntity?>(cursor.getCount())
                    // Each matching row is mapped the same way as in getAllLanguages.
                    while (cursor.moveToNext()) {
                        val _item_1: LanguageEntity
                        val _tmpLangId: Int = cursor.getInt(_cursorIndexOfLangId)
                        val _tmpLanguage: String?
                        if (cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpLangCode: String?
                        if (cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null
                        } else {
                            _tmpLangCode = cursor.getString(_cursorIndexOfLangCode)
                        }
                        val _tmpLangOrigin: String?
                        if (cursor.isNull(_cursorIndexOfLangOrigin)) {
                            _tmpLangOrigin = null
                        } else {
                            _tmpLangOrigin = cursor.getString(_cursorIndexOfLangOrigin)
                        }
                        val _tmpNativeLang: String?
                        if (cursor.isNull(_cursorIndexOfNativeLang)) {
                            _tmpNativeLang = null
                        } else {
                            _tmpNativeLang = cursor.getString(_cursorIndexOfNativeLang)
                        }
                        val _tmpSupportLangSet: String?
                        if (cursor.isNull(_cursorIndexOfSupportLangSet)) {
                            _tmpSupportLangSet = null
                        } else {
                            _tmpSupportLangSet = cursor.getString(_cursorIndexOfSupportLangSet)
                        }
                        val _tmpLangLocal: String?
                        if (cursor.isNull(_cursorIndexOfLangLocal)) {
                            _tmpLangLocal = null
                        } else {
                            _tmpLangLocal = cursor.getString(_cursorIndexOfLangLocal)
                        }
                        // As in the other queries, NULL in a text column of a matched row throws
                        // at the !! assertions.
                        _item_1 = LanguageEntity(_tmpLangId, _tmpLanguage!!, _tmpLangCode!!, _tmpLangOrigin!!, _tmpNativeLang!!, _tmpSupportLangSet!!, _tmpLangLocal!!)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    cursor.close()
                    // Calls j() on the statement built outside the Callable, so it is done only
                    // after the cursor has been closed.
                    _statement.j()
                }
            }
        }
        return c_2.a(database, signal, callable)
    }
}
