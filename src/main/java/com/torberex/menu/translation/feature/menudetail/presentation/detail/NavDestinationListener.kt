package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import f.s_2

class NavDestinationListener(private val menuDetail: MenuDetail) :
    NavController.OnDestinationChangedListener {
    /**
     * Runs on every destination change, so the action bar options are reset each time; if there is
     * no action bar, nothing happens.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (menuDetail.requireActivity() as AppCompatActivity).s()?.let { actionbar ->
            val decorActionBar = actionbar as s_2
            // clear DISPLAY_SHOW_CUSTOM
            decorActionBar.f(
                0,
                16
            )
            // DISPLAY_SHOW_TITLE only
            decorActionBar.e.setDisplayOptions(
                8
            )
            actionbar.a(true)
        }
    }
}
