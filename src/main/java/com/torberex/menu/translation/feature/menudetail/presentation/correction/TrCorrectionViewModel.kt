/*
 * Drives the translation-correction form. Intents update TrCorrectionState, and SubmitClicked
 * turns that state into a PostCorrectionUseCase request. Setup should arrive first, because
 * otherwise placeId and menuId stay at -1 and itemIdList stays empty. ValidateClicked only reads
 * state and emits an effect. After the post, the block given to handleResult shows a toast and
 * emits NavToMenuDetail(true).
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.usecase.place.PostCorrectionUseCase

class TrCorrectionViewModel(
    private val postCorrectionUseCase: PostCorrectionUseCase
) : MVIViewModel<TrCorrectionIntent, TrCorrectionState, CorrectionEffect>() {

    override fun initialState(): TrCorrectionState {
        return TrCorrectionState()
    }

    override suspend fun processIntent(intent: TrCorrectionIntent) {
        when (intent) {
            is TrCorrectionIntent.Setup -> setState {
                copy(
                    placeId = intent.placeId,
                    menuId = intent.menuId,
                    itemIdList = intent.itemIdList
                )
            }
            is TrCorrectionIntent.ValidateClicked -> {
                // The current state is read directly. For example, a 501-character memo or a
                // checkedId of -1 yields NavBack.
                val effect = if (stateFlow.value.isSubmittable()) {
                    CorrectionEffect.NavClose
                } else CorrectionEffect.NavBack
                setEffect { effect }
            }
            is TrCorrectionIntent.ReasonChecked -> setState {
                copy(checkedId = intent.checkedId)
            }
            is TrCorrectionIntent.MemoChanged -> setState {
                copy(memo = intent.memo)
            }
            is TrCorrectionIntent.SubmitClicked -> stateFlow.value.let { state ->
                // Maps the checked radio button to the reason code sent with the request
                val reason = when (state.checkedId) {
                    // A checkedId matching none of these ids, including the -1 default, returns
                    // from processIntent without building a request.
                    R.id.radio_translate -> "T"
                    R.id.radio_boxing -> "B"
                    R.id.radio_origin -> "O"
                    R.id.radio_etc -> "E"
                    else -> return
                }

                // The arguments are positional, so this order must stay aligned with the parameter
                // order of Param's constructor.
                PostCorrectionUseCase.Param(
                    state.placeId,
                    state.menuId,
                    state.itemIdList,
                    reason,
                    state.memo
                ).run {
                    launchSafely {
                        // this@run refers to the Param built above, not to the view model.
                        postCorrectionUseCase(this@run).handleResult {
                            // The toast text comes from a LangSet key lookup, not from Android
                            // string resources.
                            showToast { LangSet["toast_menu_txt_req_update_done"] }
                            setEffect { CorrectionEffect.NavToMenuDetail(true) }
                        }
                    }
                }
            }
        }
    }
}
