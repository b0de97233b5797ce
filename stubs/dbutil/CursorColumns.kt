// Stub for the obfuscated name dbutil.CursorColumns (R8 name of Room's CursorUtil): columnIndex = getColumnIndexOrThrow.
package dbutil

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object CursorColumns {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
