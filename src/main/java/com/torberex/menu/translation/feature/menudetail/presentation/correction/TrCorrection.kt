/*
 * Drives a correction screen for translated menu items by turning UI events into intents for
 * TrCorrectionViewModel and turning its states and effects back into UI and navigation. initView
 * attaches listeners for back press, reason radio buttons, the memo field and submit, and then
 * sends Setup with the place, menu and item ids taken from the navigation bundle. processState
 * only toggles whether submit is enabled. processEffect covers three exits: a confirmation dialog
 * before closing, a plain back pop, and a return to menuDetail that carries a fragment result.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.popBackStack
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.menudetail.databinding.FragmentTrCorrectionBinding
import dagger.hilt.android.AndroidEntryPoint
import com.torberex.menu.translation.feature.menudetail.databinding.*

@AndroidEntryPoint
class TrCorrection : BaseCorrectionFragment<FragmentTrCorrectionBinding, TrCorrectionIntent, TrCorrectionState, CorrectionEffect>(
    FragmentTrCorrectionBinding::inflate
) {
    private val args: TrCorrectionArgs by navArgs()
    // The bundle is resolved from the navigation arguments on first access, which happens in
    // initView; its placeId, menuId and originItems seed the Setup intent.
    private val bundle by lazy { args.bundle }

    private val viewModel: TrCorrectionViewModel by viewModels()

    // Hands the Hilt-provided view model to the base class under the generic MVI contract type.
    override fun getViewModel(): MVIViewModel<TrCorrectionIntent, TrCorrectionState, CorrectionEffect> = viewModel

    override fun processEffect(effect: CorrectionEffect) {
        when (effect) {
            CorrectionEffect.NavClose -> {
                // Ask for confirmation before leaving the correction screen
                val builder = DialogSpecBuilder()
                builder.message = LangSet.get("mt_cnfm_close_txt")
                builder.positiveText = LangSet.get("mt_yes_btn")
                // Only the positive button leaves the screen; cancel just dismisses the dialog.
                builder.positiveClicked = DialogButtonClickListener { popBackStack() }
                builder.negativeText = LangSet.get("cancel")
                showAlert(builder.toAlertDialogSpec())
            }
            // Passes no destination and true, unlike the MenuDetail case below, which names a
            // destination and passes false.
            CorrectionEffect.NavBack -> popBackStackTo(destinationId = null, true)
            is CorrectionEffect.NavToMenuDetail -> {
                // MenuDetail reloads on this result, so the items just sent show as under review.
                setFragmentResult("requestUpdate", bundleOf("data" to effect.requestUpdate))
                // The result is set before popping, so it is already stored when menuDetail comes
                // back.
                popBackStackTo(destinationId = R.id.menuDetail, false)
            }
        }
    }

    override fun processState(state: TrCorrectionState) {
        withBinding {
            // This is re-evaluated on every emitted state, so submit stays disabled until the
            // state reports itself submittable.
            submitText.isEnabled = state.isSubmittable()
        }
    }

    override fun initView() {
        withBinding {
            // Back press does not pop here: it sends ValidateClicked and leaves the choice of exit
            // to the view model.
            bindBackPressCallback {
                setIntent(TrCorrectionIntent.ValidateClicked)
            }

            // checkedId is the raw view id of the chosen button, and RadioGroup reports -1 when
            // the selection is cleared.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                setIntent(TrCorrectionIntent.ReasonChecked(checkedId))
            }

            // editText is nullable, so without an inner EditText no memo listener is attached;
            // otherwise every change sends MemoChanged with the full current text.
            inputMemo.editText?.addTextChangedListener(
                PairTextWatcher<TrCorrectionIntent>(
                    { memo: String -> TrCorrectionIntent.MemoChanged(memo = memo) } to ::setIntent
                )
            )

            submitText.setOnClickListener {
                setIntent(TrCorrectionIntent.SubmitClicked)
            }

            // setup
            val data = TrCorrectionIntent.Setup(
                placeId = bundle.placeId,
                menuId = bundle.menuId,
                itemIdList = bundle.originItems.map { it.id },
            )
            // Setup is sent last, after every listener is attached, and carries only item ids
            // rather than the full originItems.
            setIntent(data)
        }
    }
}
