/*
 * Maps coupon screen intents to state changes and one-shot events. Submit sends the text held in
 * state to the use case in a launched coroutine. Success dismisses the screen, an HTTP error shows
 * the server's JSON message inline, and any other failure shows a retry toast. Close emits
 * ClickEvent.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput

import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import app.usecase.language.LanguageCodeUseCase

class CouponInputViewModel(private val submitLicenseUseCase: LanguageCodeUseCase) :
    MVIViewModel<CouponInputIntent, CouponInputState, CouponInputEvent>() {
    override fun initialState(): CouponInputState = CouponInputState()

    override suspend fun handleIntent(intent: CouponInputIntent) { when (intent) {
        CouponInputIntent.CloseIntent -> {
            setEffect { CouponInputEvent.ClickEvent }
        }
        is CouponInputIntent.InputCouponTextChanged -> setState {
            // Builds a fresh state instead of copying the old one, so any earlier error message is
            // cleared as soon as the user edits the text.
            CouponInputState(inputCoupon = intent.text)
        }
        CouponInputIntent.SubmitIntent -> {
            // Reads the text before launching, so later edits do not change the code being sent.
            val license = stateFlow.value.inputCoupon
            launch {
                submitLicenseUseCase(LanguageCodeUseCase.Params(license)).onComplete(
                    doOnError = {
                        when (it) {
                            is HttpException -> {
                                // The server reports the reason as a JSON error body
                                it.response()?.errorBody()?.string()?.let { jsonString ->
                                    Json {
                                        // Lets the error body carry fields that BaseException does
                                        // not declare without failing the decode.
                                        ignoreUnknownKeys = true
                                    }.decodeFromString<BaseException>(jsonString).also { error ->
                                        setState {
                                            // Keeps the current text and adds the server's
                                            // message; if the response has no error body, nothing
                                            // here runs and the state stays as it was.
                                            CouponInputState(
                                                inputCoupon = inputCoupon,
                                                couponErrorMessage = error.message
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Non-HTTP failures leave the state untouched and only show a
                                // localized retry message.
                                showToast { LangSet["toast_try_again"] }
                            }
                        }
                    },
                    doOnSuccess = {
                        setEffect { CouponInputEvent.DismissEvent }
                    }
                )
            }
        }
    }
    }
}
