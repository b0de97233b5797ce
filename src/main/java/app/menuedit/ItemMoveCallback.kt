/*
 * Lets rows be dragged up, down, left or right while swiping is off (swipe flags 0), and reports
 * each drag step to a listener as the d() values of the dragged and target holders.
 */
package app.menuedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d

class ItemMoveCallback(private val listener: OnMoveListener) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition: Int = viewHolder.d()
        val toPosition: Int = target.d()

        listener.onMove(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }

    /**
     * Empty because the swipe flags are 0.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    interface OnMoveListener {
        fun onMove(from: Int, to: Int)
    }
}
