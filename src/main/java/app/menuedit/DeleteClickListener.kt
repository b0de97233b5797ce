/*
 * Forwards a click on a row's delete button to the adapter's onDeleteClick, passing what
 * holder.d() returns at click time.
 */
package app.menuedit

import android.view.View
import androidx.recyclerview.widget.d

class DeleteClickListener(
    private val adapter: MenuEditAdapter,
    private val holder: MenuEditAdapter.MenuViewHolder
): View.OnClickListener{

    override fun onClick(v: View) {
        adapter.run {
            onDeleteClick( holder.d() )
        }
    }

}
