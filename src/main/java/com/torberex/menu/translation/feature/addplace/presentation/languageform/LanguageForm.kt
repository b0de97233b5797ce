/*
 * Runs the step of the add-place flow labelled 2/4, where a source language and destination
 * languages are chosen. Clicks on the list, spinner, next label and menu are sent as
 * LanguageFormAction intents to LanguageFormViewModel, which getViewModel hands to the base
 * fragment. State comes back through processState. It shows either a fixed label or a spinner for
 * the source language and feeds the destination rows to DestLanguageAdapter. Effects go to
 * processEffect, which opens the menu form with the chosen languages merged into the earlier
 * arguments, asks before leaving, or pops back to home.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.showAlertByName
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.DialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.addplace.databinding.FragmentLanguageFormBinding
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.presentation.adapter.DestLanguageAdapter
import com.google.android.gms.measurement.internal.x_2
import com.torberex.menu.translation.feature.addplace.databinding.*

class LanguageForm :
    LanguageFormBaseFragment<FragmentLanguageFormBinding, LanguageFormAction, LanguageFormState, LanguageFormEffect>(FragmentLanguageFormBinding::inflate) {

    // Looked up in LangSet once, when the fragment instance is constructed.
    override val title: String = LangSet.get("select_language_ttl")

    private val viewModel: LanguageFormViewModel by viewModels()

    // Returns the same fragment-scoped instance that viewModels() created, typed to the base
    // class's generic parameters.
    override fun getViewModel(): MVIViewModel<LanguageFormAction, LanguageFormState, LanguageFormEffect> = viewModel
    // prev carries the earlier step's data; NavToMenuForm copies it with only placeLanguage
    // replaced.
    private val navArgs: LanguageFormArgs by navArgs()

    // Built on first use in initView; each row callback reports the item and its isSelected flag
    // as DestinationSelected.
    private val destLanguageAdapter by lazy {
        DestLanguageAdapter { item, isSelected ->
            sendIntent(
                LanguageFormAction.DestinationSelected(item, isSelected)
            )
        }
    }

    override fun initView() {
        binding {
            languageList.adapter = destLanguageAdapter

            labelText.let {
                // The label acts as the next button; processState enables it from isNextEnabled.
                it.text = LangSet.get("next") + " (2/4)"
                it.setOnClickListener {
                    sendIntent(LanguageFormAction.SubmitClicked)
                }
            }

            sourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes languageList, because the spinner adapter is built from
                    // that list in the same order; setSelection in processState can also fire this
                    // callback.
                    sendIntent(LanguageFormAction.SourceSelected(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //do nothing
                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Enables this fragment's options menu and sends CloseClicked once per fragment creation,
        // before any view exists.
        sendIntent(LanguageFormAction.CloseClicked)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        val menuColor = ContextCompat.getColor(requireContext(), R.color.system_blue)
        inflater.inflate(R.menu.menu_add_place, menu)
        // Replaces the exit item's title with a spanned string built from menuColor and the
        // localized close label.
        menu.findItem(R.id.exit).title = buildSpannedString {
            x_2.W(this, x_2.D(menuColor, LangSet.get("mt_close_btn")))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.exit -> {
                // Returning true marks the click as handled, so the superclass is not called.
                sendIntent(LanguageFormAction.NextClicked)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun processEffect(effect: LanguageFormEffect) {
        when (effect) {
            is LanguageFormEffect.NavToMenuForm -> {
                // The language bundle from the effect goes into the previous arguments, so data
                // from earlier steps reaches the menu form.
                navigateWithSafeArgs(
                    ActionLanguageFormToMenuForm(navArgs.prev.copy(placeLanguage = effect.bundle))
                )
            }
            is LanguageFormEffect.NavigateUp -> showAlertByName(DialogSpec.ExitWithoutSaving) {
                // The lambda handed to showAlertByName sends BackClicked; the dialog shown is
                // DialogSpec.ExitWithoutSaving.
                sendIntent(LanguageFormAction.BackClicked)
            }
            is LanguageFormEffect.NavigateBack -> {
                popBackStackTo(R.id.home, false)
            }
        }
    }

    override fun processState(state: LanguageFormState) {
        with(state) {
            binding {
                // With one language this is false, so guideText shows it and the spinner is
                // hidden. An empty list also takes that branch.
                val withMultipleLang = sourceLanguage.languageList.size > 1

                groupSource.isVisible = !withMultipleLang
                btnSourceSelector.isVisible = withMultipleLang

                if (!withMultipleLang) {
                    guideText.text = sourceLanguage.selectedLanguage.origin
                } else {
                    // Rebuild the spinner only when it is out of sync with the state
                    if (sourceSpinner.selectedItemPosition != sourceLanguage.languageList.indexOf(
                            sourceLanguage.selectedLanguage
                        )
                    ) {
                        // Example: with three languages, the second one selected and the spinner
                        // at 0, the check gives 0 != 1. A new adapter is set and setSelection(1)
                        // runs, and the next state finds 1 == 1 and leaves the spinner alone.
                        val spinnerArrayAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.spinner_dropdown_item_1line,
                            sourceLanguage.languageList.map { it.origin }
                        )
                        sourceSpinner.adapter = spinnerArrayAdapter
                        sourceSpinner.setSelection(
                            sourceLanguage.languageList.indexOf(sourceLanguage.selectedLanguage)
                        )
                    }
                }

                labelText.isEnabled = isNextEnabled
            }

            // Runs on every state, even when only the source language changed.
            destLanguageAdapter.submitList(destinationLanguages)
        }
    }
}
