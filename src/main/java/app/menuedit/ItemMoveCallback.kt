package app.menuedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemMoveCallback(private val listener: OnMoveListener) : ItemTouchHelper.g_2() {

    /**
     * Both values come from d() at call time and are passed to the listener unchanged.
     */
    override fun e(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val fromPosition: Int = viewHolder.d()
        val toPosition: Int = target.d()

        listener.onMove(fromPosition, toPosition)
    }

    /**
     * This override does nothing, so f has no effect.
     */
    override fun f(viewHolder: RecyclerView.ViewHolder) {}

    interface OnMoveListener {
        fun onMove(from: Int, to: Int)
    }
}
