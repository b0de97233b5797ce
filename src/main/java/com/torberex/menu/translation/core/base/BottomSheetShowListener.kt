/*
 * Show listener that, once a bottom sheet dialog is displayed, finds the Material
 * design_bottom_sheet view and makes its parent's background transparent.
 */
package com.torberex.menu.translation.core.base

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.torberex.menu.translation.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val dialogView: BottomSheetDialog, private val fragment: BaseFragment<*>) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // spot bottom sheet view, set their backgroundColor as transparent
        fragment.run {
            val bottomSheet =
                dialogView.findViewById<View?>(R.id.design_bottom_sheet)
            // Posting defers the change until after the current layout pass; if the sheet view is
            // missing, the change is skipped.
            bottomSheet?.post {
                val parent = bottomSheet.parent as View
                parent.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
