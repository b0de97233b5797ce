/*
 * On every destination change of the NavController, resets the hosting activity's action bar:
 * custom view off, title shown, up arrow on; with no support action bar nothing happens.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class NavDestinationListener(private val menuDetail: MenuDetail) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (menuDetail.requireActivity() as AppCompatActivity).supportActionBar?.let { actionbar ->
            // clear DISPLAY_SHOW_CUSTOM
            actionbar.setDisplayOptions(
                0,
                ActionBar.DISPLAY_SHOW_CUSTOM
            )
            // DISPLAY_SHOW_TITLE only
            actionbar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_TITLE
            )
            // Must follow the display flags, since the one-argument setDisplayOptions call above
            // replaces every flag and would otherwise clear home-as-up.
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
    }
}
