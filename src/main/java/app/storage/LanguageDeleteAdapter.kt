/*
 * Supplies, through b(), SQL that deletes every row of the language table.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.s_2

class LanguageDeleteAdapter(database: RoomDatabase) : s_2(database) {
    public override fun b(): String {
        return "DELETE FROM language"
    }
}
