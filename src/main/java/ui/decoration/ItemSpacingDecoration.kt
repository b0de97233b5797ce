/*
 * Adds a bottom gap of R.dimen.space_16, converted to pixels, below RecyclerView items.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torberex.menu.translation.R

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * Empty, so every item with a position and an attached adapter gets the gap. A non-empty array
     * would limit the gap to items whose type matches an entry.
     */
    private val viewTypes = arrayOf<Int>()
    private val spaceSize = R.dimen.space_16

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)

        // A negative position means the view no longer maps to an adapter item, so it keeps the
        // default offsets.
        if (itemPosition < 0) return

        val itemViewType = parent.adapter?.run { 0 }

        itemViewType?.let { type ->
            val space = parent.context.resources.getDimensionPixelSize(spaceSize)
            if (viewTypes.isEmpty()) {
                // apply to all view type
                outRect.bottom = space
                return
            }

            val allowedList = mutableListOf<Int>()
            viewTypes.forEach { viewType ->
                if (type == viewType) allowedList.add(viewType)
            }

            allowedList.forEach { _ ->
                outRect.bottom = space
            }
        }
    }
}
