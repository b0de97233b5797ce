/*
 * Runs the app as a single activity whose action bar is tied to a NavController. splash, auth_home
 * and home are top-level: up navigation treats them as roots, back on them closes the activity,
 * and the first two hide the action bar through DestinationChangedListener. Activity results are
 * passed on to every fragment in the nav host. The toolbar home button goes through the same back
 * handling.
 */
package com.torberex.menu.translation.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.torberex.menu.translation.R
import com.torberex.menu.translation.app.databinding.ActivityMainBinding

class MainActivity: HiltBaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    val topLevelDestinationIds: Set<Int> = setOf(
        R.id.splash,
        R.id.auth_home,
        R.id.home
    )

    private val appBarConfiguration by lazy {
        AppBarConfiguration(topLevelDestinationIds)
    }

    internal val hideActionBarList: List<Int> by lazy {
        listOf(
            R.id.splash,
            R.id.auth_home
        )
    }

    private val navHostFragment: NavHostFragment by lazy {
        // This is resolved on first use, after the layout holding nav_host exists, and the cast
        // fails if that id holds no NavHostFragment.
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        navHostFragment.childFragmentManager.fragments
            .forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onBackPressed() {
        val destinationId = navController.currentDestination?.id
        // A null current destination is not in the set, so back falls through to the default
        // handling.
        if (topLevelDestinationIds.contains(destinationId)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    @SuppressLint("RestrictedApi")
    override fun onContentViewReady() {
        setupActionBarWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Because home goes through onBackPressed, pressing it on a top-level screen
                // finishes the activity instead of navigating up.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
