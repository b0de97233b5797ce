/*
 * Click listener that dismisses the AdsDialog it was given, used there by the close-once button.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import android.view.View

class DismissClickListener(private val dialog: AdsDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
