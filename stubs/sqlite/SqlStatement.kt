// Stub for the obfuscated name sqlite.SqlStatement (R8 name of androidx.sqlite.db.SupportSQLiteStatement): the same interface.
package sqlite

typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
