/*
 * Provides, through b(), the INSERT OR REPLACE SQL for a recentPlace row and, through d, the
 * binding of one RecentPlaceEntity to its three placeholders, in the same column order.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.f_2
import app.data.language.RecentPlaceEntity
import sqlite.SqlStatement

class RecentPlaceInsertionAdapter(database: RoomDatabase) : f_2<RecentPlaceEntity>(database) {
    /**
     * id is bound at position 1 and description at position 2, each with bindNull when null.
     * Position 3 holds modifiedAt.
     */
    public override fun d(statement: SqlStatement, entity: RecentPlaceEntity) {
        val id = entity.id
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        val description = entity.description
        if (description == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, description)
        }
        // modifiedAt is bound directly as a Long, with no null branch.
        statement.bindLong(3, entity.modifiedAt)
    }

    public override fun b(): String {
        return "INSERT OR REPLACE INTO `recentPlace` (`id`,`desc`,`modified_at`) VALUES (?,?,?)"
    }
}
