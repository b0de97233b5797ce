// Stubs for R8 names of Room members the DAO impls call: q_2 = RoomSQLiteQuery (c = acquire, J/s/d0 = bindLong/String/Null, j = release); RoomDatabase b/l/i/k = beginTransaction/setTransactionSuccessful/endTransaction/query.
package androidx.room

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery

typealias q_2 = RoomSQLiteQuery

fun RoomSQLiteQuery.Companion.c(argCount: Int, query: String): RoomSQLiteQuery = acquire(query, argCount)

fun RoomSQLiteQuery.J(index: Int, value: Long) = bindLong(index, value)

fun RoomSQLiteQuery.s(index: Int, value: String) = bindString(index, value)

fun RoomSQLiteQuery.d0(index: Int) = bindNull(index)

fun RoomSQLiteQuery.j() = release()

fun RoomDatabase.b() = beginTransaction()

fun RoomDatabase.l() = setTransactionSuccessful()

fun RoomDatabase.i() = endTransaction()

fun RoomDatabase.k(query: SupportSQLiteQuery): Cursor = query(query, null)
