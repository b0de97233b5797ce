/*
 * On each global layout, compares the window's visible height with the height the checker stored
 * on the previous layout. It reports the keyboard as shown when the height shrank by more than the
 * threshold and as hidden when it grew by more.
 */
package app.media

import android.view.ViewTreeObserver
import com.torberex.menu.translation.feature.common.util.KeyboardChecker

class KeyboardVisibilityListener(@JvmField val checker: KeyboardChecker) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        checker.window.decorView.getWindowVisibleDisplayFrame(checker.visibleFrame)

        val visibleHeight = checker.visibleFrame.height()
        when (checker.keyboardVisibleState) {
            // A stored 0 skips the comparison, but the current height is still recorded below.
            0 -> {
                // ignore
            }
            else -> {
                if (checker.keyboardVisibleState > visibleHeight + checker.keyboardHeightThreshold) {
                    checker.onKeyboardVisibilityChanged(true)
                } else if (checker.keyboardVisibleState + checker.keyboardHeightThreshold < visibleHeight) {
                    checker.onKeyboardVisibilityChanged(false)
                }
            }
        }

        checker.keyboardVisibleState = visibleHeight
    }

}
