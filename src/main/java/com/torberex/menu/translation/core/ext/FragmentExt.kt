/*
 * Fragment helpers for back-press handling, the toolbar title, alert dialogs and a scope tied to
 * the fragment's view. showAlertByName maps each DialogSpec case to a DialogSpecBuilder filled
 * with localized LangSet strings. It converts the builder with toAlertDialogSpec and passes the
 * result to showAlert, which stores it in a TorberexDialog's arguments and shows it as a child
 * fragment.
 */
package com.torberex.menu.translation.core.ext

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.DialogAlign
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.TorberexDialog
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.google.android.gms.measurement.internal.x_2

fun Fragment.bindBackPressCallback(onBack: () -> Unit) {
    // With the fragment as lifecycle owner, the callback only runs while the fragment is at least
    // started and is removed when it is destroyed; while it is active it replaces the default back
    // behaviour.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
        onBack()
    }
}

/**
 * Does nothing if the activity is not an AppCompatActivity or has no support action bar; a null
 * navigationIcon leaves the current indicator unchanged.
 */
fun Fragment.setToolbarTitle(title: String, navigationIcon: Int?) {
    (requireActivity() as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
        actionBar.title = title
        navigationIcon?.let { icon ->
            actionBar.setHomeAsUpIndicator(icon)
        }
    }
}

fun Fragment.showAlert(spec: AlertDialogSpec) {
    TorberexDialog().apply {
        // The spec goes in through arguments so the dialog can restore it after re-creation;
        // bundleOf throws if the spec type cannot be stored in a Bundle.
        arguments = bundleOf("KEY_SPEC" to spec)
    }.show(childFragmentManager, TorberexDialog::class.java.simpleName)
}

fun Fragment.showAlertByName(
    spec: DialogSpec,
    positiveClickListener: () -> Unit = {}
) {
    // Throws if the fragment is not attached; the context is only used for the color lookups
    // below.
    val context = requireContext()
    // One wrapper is shared by every branch that sets a positive click.
    val positiveClicked = DialogButtonClickListener(positiveClickListener)
    val dialogSpecBuilder = when (spec) {
        DialogSpec.ExitWithoutSaving -> {
            DialogSpecBuilder().apply {
                message = LangSet["mt_cnfm_close_txt"]
                positiveText = LangSet["mt_yes_btn"]
                setPositiveClicked(positiveClicked)
                negativeText = LangSet["cancel"]
            }
        }
        DialogSpec.PaidService -> {
            DialogSpecBuilder().apply {
                val message = LangSet["cnfm_create_place_txt"]
                val supportMsg = LangSet["torberex_support_ttl"]
                val color = ContextCompat.getColor(context, R.color.system_blue)
                // The color resolved just above is passed with both strings to x_2.Y, and its
                // result becomes the dialog message.
                val styledMessage = x_2.Y(ForegroundColorSpan(color), message, supportMsg)
                title = LangSet["cnfm_create_place_ttl"]
                // Inside apply, the local val message shadows the builder property, so
                // this.message is needed to assign the property.
                this.message = styledMessage
                positiveText = LangSet["request"]
                setPositiveClicked(positiveClicked)
                negativeText = LangSet["cancel"]
            }
        }
        DialogSpec.CreatePlaceComplete -> {
            DialogSpecBuilder().apply {
                illustrationImage = R.drawable.ic_jimmy_thumb_up
                title = LangSet["place_create_req_done_ttl"]
                titleAlign = DialogAlign.CENTER
                messageAlign = DialogAlign.CENTER
                val builder = SpannableStringBuilder()
                val color = ContextCompat.getColor(context, R.color.system_blue)
                // The trailing newline puts the following text on its own line.
                x_2.X(builder, LangSet["place_create_req_done_txt"] + "\n")
                x_2.W(builder, x_2.D(color, LangSet["place_process_time_push"]))
                // SpannedString copies the builder's text and spans into an immutable value.
                this.message = SpannedString(builder)
                buttonAlign = DialogAlign.CENTER
                positiveText = LangSet["confirm"]
                setPositiveClicked(positiveClicked)
                // With no negative button and cancelable false, the user can only close the dialog
                // through confirm.
                cancelable = false
            }
        }
        DialogSpec.EditMenuComplete -> {
            DialogSpecBuilder().apply {
                illustrationImage = R.drawable.ic_jimmy_thumb_up
                title = LangSet["alrt_add_menu_done_ttl"]
                titleAlign = DialogAlign.CENTER
                messageAlign = DialogAlign.CENTER
                message = LangSet["alrt_add_menu_done_txt"]
                buttonAlign = DialogAlign.CENTER
                positiveText = LangSet["confirm"]
                setPositiveClicked(positiveClicked)
                cancelable = false
            }
        }
        // This case attaches no click listener, so positiveClickListener is not called from it.
        DialogSpec.CanNotDeleteMenuByTranslation -> {
            DialogSpecBuilder().apply {
                title = LangSet["alrt_cannot_del_menu_ttl"]
                message = LangSet["alrt_cannot_del_menu_txt"]
                positiveText = LangSet["confirm"]
            }
        }
    }
    showAlert(dialogSpecBuilder.toAlertDialogSpec())
}

/**
 * Reading viewLifecycleOwner throws when the fragment has no view; coroutines started in this
 * scope are cancelled when the view is destroyed.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
