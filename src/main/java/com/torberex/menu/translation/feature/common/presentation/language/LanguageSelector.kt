/*
 * Lets the user pick a language from a list and hands the choice back to the screen that opened
 * it. The navigation arguments decide which language set to load and how rows are labelled.
 * initView sends both to the view model as a ViewCreated intent, and each state it emits reaches
 * the list through processState. Tapping a row hands back its code under KEY and pops the back
 * stack.
 */
package com.torberex.menu.translation.feature.common.presentation.language

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.databinding.FragmentLanguageSelectorBinding
import com.torberex.menu.translation.feature.common.domain.model.LanguageDisplayType
import com.torberex.menu.translation.feature.common.domain.model.LanguageType
import com.torberex.menu.translation.feature.common.ext.addDivider
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.presentation.language.adapter.LanguageSelectListAdapter
import com.google.android.gms.measurement.internal.x_2
import util.AppUtils
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviIntent

class LanguageSelector : BaseLanguageFragment<FragmentLanguageSelectorBinding, MviIntent, LanguageSelectorState, MviEvent>(
    FragmentLanguageSelectorBinding::inflate
) {
    /**
     * Carries languageType and displayType as strings; the two lazy fields below parse them into
     * enum values.
     */
    private val args: LanguageSelectorArgs by navArgs()
    private val viewModel: LanguageSelectorViewModel by viewModels()

    private val adapter by lazy {
        LanguageSelectListAdapter {
            // Hand the picked language code back to the caller, then leave this screen
            x_2.f0(this, KEY, AppUtils.bundleOf(Pair("data", it.code)))
            popBackStack()
        }
    }

    /**
     * valueOf runs on first read, so a string matching no constant name throws
     * IllegalArgumentException at that moment.
     */
    private val languageType: LanguageType by lazy { LanguageType.valueOf(args.languageType) }
    private val displayType: LanguageDisplayType by lazy { LanguageDisplayType.valueOf(args.displayType) }

    override fun getViewModel(): MVIViewModel<MviIntent, LanguageSelectorState, MviEvent> = viewModel

    /**
     * Each LanguageType picks its own LangSet key, so the header matches the list being shown; the
     * exhaustive when needs a branch for any new constant.
     */
    override val title: String get() {
        return when (languageType) {
            LanguageType.ALL -> LangSet["select_language_ttl"]
            LanguageType.LANGUAGE_SET_SUPPORT -> LangSet["system_language"]
            LanguageType.NATIVE_SUPPORT -> LangSet["native_language"]
        }
    }

    override fun onEvent(effect: MviEvent) {
        effect as LanguageSelectorEffect
    }

    override fun processState(state: LanguageSelectorState) {
        binding {
            // Each state update replaces the whole adapter list with the state's language entries.
            adapter.submitList(state.language)
        }
    }

    override fun initView() {
        binding {
            // The list is not loaded here: it arrives later through processState, and whichever of
            // the two touches the lazy adapter first creates it.
            sendIntent(LanguageSelectorIntent.ViewCreated(languageType, displayType))
            rvLanguage.adapter = adapter
            rvLanguage.addDivider()
        }
    }

    companion object {
        /**
         * Key sent with the bundle whose data entry holds the picked code.
         */
        private const val KEY = "LanguageSelectKey"
    }
}
