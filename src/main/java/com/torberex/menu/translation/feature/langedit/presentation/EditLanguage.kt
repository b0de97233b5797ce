/*
 * Shows the languages for one place and lets the user tick destination languages. User actions
 * become intents sent to EditLanguageViewModel. Each new state updates the source-language label,
 * the create button and the list. One-shot events show a completion alert, leave the screen, or
 * ask before discarding changes. The first request uses the place id from the navigation
 * arguments, and system back presses also go to the view model.
 */
package com.torberex.menu.translation.feature.langedit.presentation

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogAlign
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.ext.showAlertWithListener
import com.torberex.menu.translation.core.align
import com.torberex.menu.translation.core.icon
import com.torberex.menu.translation.core.setPositiveClickListener
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.presentation.adapter.DestLanguageAdapter
import app.binding4.TranslationBindingBase as FragmentEditLanguageBinding
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState

internal class EditLanguage : EditLanguageBaseFragment<FragmentEditLanguageBinding, EditLanguageIntent, EditLanguageState, MviEvent>(FragmentEditLanguageBinding::inflate) {

    override val title: String = LangSet["select_language_ttl"]

    private val viewModel by viewModels<EditLanguageViewModel>()

    private val navArgs: EditLanguageArgs by navArgs()

    override fun getViewModel(): MVIViewModel<EditLanguageIntent, EditLanguageState, MviEvent> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so the request is not repeated when only the
        // view is rebuilt.
        sendIntent(EditLanguageIntent.RequestLanguage(navArgs.placeId))
        // Back presses become a PopBack intent, so the view model, not the fragment, decides what
        // leaving does.
        bindBackPressCallback({
            sendIntent(EditLanguageIntent.PopBack)
        }, this)
    }

    /**
     * Each checkbox toggle is forwarded with its item and new checked value, and the adapter's
     * list changes only when processState submits new state.
     */
    private val destLanguageAdapter by lazy {
        DestLanguageAdapter { item, checked ->
            sendIntent(EditLanguageIntent.DestinationCheckedChanged(item, checked))
        }
    }

    override fun initView() {
        bind {
            createBtn.setOnClickListener {
                sendIntent(EditLanguageIntent.CompleteClick)
            }
            destLanguageList.adapter = destLanguageAdapter
        }
    }

    override fun processEffect(effect: MviEvent) {
        // Dismiss, Load and Save have branches here; any other EditLanguageEvent is ignored.
        when (effect as EditLanguageEvent) {
            is EditLanguageEvent.Dismiss -> {
                // The alert's confirm button sends Start, so the flow continues only after the
                // user acknowledges the result.
                val builder = DialogSpecBuilder(0)
                builder.icon = R.drawable.ic_jimmy_thumb_up
                builder.title = LangSet["alrt_add_lang_done_ttl"]
                builder.align = DialogAlign.CENTER
                builder.message = LangSet["alrt_add_lang_done_txt"]
                builder.positiveText = LangSet["confirm"]
                builder.setPositiveClickListener(DialogButtonClickListener {
                    sendIntent(EditLanguageIntent.Start)
                })
                // Without this, dismissing the alert by back or an outside tap would skip sending
                // Start.
                builder.cancelable = false
                showAlert(builder.toAlertDialogSpec())
            }
            is EditLanguageEvent.Load -> {
                popBackStackTo(null, true)
            }
            EditLanguageEvent.Save -> {
                // popBackStack runs only from the dialog listener, so leaving waits for the user's
                // answer.
                showAlertWithListener(DialogSpec.ExitWithoutSaving) {
                    popBackStack()
                }
            }
            else -> Unit
        }
    }

    override fun processState(state: EditLanguageState) {
        bind {
            sourceText.text = state.srcLanguage.origin
            // The create button is enabled only if some checkable language is selected
            val atLeastOneCheck = state.dstLanguageList.any { it.checkable && it.checked }
            createBtn.isEnabled = atLeastOneCheck
        }
        // The whole list is submitted each time, so the checked marks shown always come from the
        // view model's state.
        destLanguageAdapter.submitList(state.dstLanguageList)
    }
}
