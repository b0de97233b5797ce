/*
 * Fragment helpers that prompt for a restart after the system language changes and carry it out
 * through navigation. The dialog's positive button calls restartApp, which empties the back stack
 * and then opens the splash deep link, so navigation begins again from the splash destination.
 */
package com.torberex.menu.translation.feature.common.domain.ext

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.withNavController
import com.torberex.menu.translation.feature.common.ext.navigateWithActionAndOptions
import com.torberex.menu.translation.feature.common.ext.noneOption
import app.deeplink.DeepLink

fun Fragment.showRestartDialog() {
    val spec = DialogSpecBuilder().apply {
        title = LangSet["system_language"]
        message = LangSet["system_language_restart_txt"]
        positiveText = LangSet["restart"]
        setPositiveClicked(DialogButtonClickListener { restartApp() })
        negativeText = LangSet["later"]
    }

    showAlert(spec.toAlertDialogSpec())
}

@SuppressLint("RestrictedApi")
fun Fragment.restartApp() {
    withNavController {
        // Popping the graph's own id inclusively removes every entry, so pressing back from splash
        // cannot return to this fragment.
        popBackStack(graph.id, true)
        this@restartApp.navigateWithActionAndOptions(DeepLink.Splash(), noneOption)
    }
}
