/*
 * Tells the adapter through onHandleTouch when a finger goes down on a row's drag handle.
 */
package app.menuedit

import android.view.MotionEvent
import android.view.View

class HandleTouchListener(
    private val adapter: MenuEditAdapter,
    private val holder: MenuEditAdapter.MenuViewHolder
): View.OnTouchListener{

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        adapter.run {
            if (MotionEvent.ACTION_DOWN == event.action) {
                onHandleTouch(holder)
            }
        }
        // Returning false leaves the touch unconsumed, so the view and other handlers still see
        // the whole gesture.
        return false
    }
}
