/*
 * Reacts to each navigation in MainActivity's NavController. It hides the soft keyboard, then
 * shows or hides the action bar according to the activity's hideActionBarList. On destinations
 * outside topLevelDestinationIds it also sets a back-arrow up indicator.
 */
package com.torberex.menu.translation.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torberex.menu.translation.R

class DestinationChangedListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    @SuppressLint("RestrictedApi")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Close the soft keyboard on every navigation.
        activity.currentFocus?.also { v ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }

        // With no action bar, only the keyboard step runs.
        val actionBar = activity.supportActionBar ?: return
        actionBar.setShowHideAnimationEnabled(false)

        when (destination.id) {
            in activity.hideActionBarList -> actionBar.hide()
            else -> actionBar.show()
        }

        // For example, home is top-level, so nothing is set here, while any other id gets the
        // arrow.
        if (destination.id !in activity.topLevelDestinationIds) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }
}
