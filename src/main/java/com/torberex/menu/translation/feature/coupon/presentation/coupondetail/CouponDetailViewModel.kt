/*
 * Drives the coupon detail screen: it loads the signed-in user's license, turns it into a display
 * model with formatted dates and language names, and submits coupon codes. Actions arrive through
 * handleIntent and each path runs in launchJob. Every path writes CouponDetailState through
 * setState, copying only the fields it changes. After a coupon is accepted, the input is cleared
 * and the license is loaded again. An HTTP rejection puts the server's message under the input
 * field, and any other failure shows a toast.
 */
package com.torberex.menu.translation.feature.coupon.presentation.coupondetail

import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchJob
import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByIdsUseCase
import app.data.License
import app.data.License2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.usecase.language.LanguageCodeUseCase as SubmitLicenseUseCase
import retrofit2.HttpException
import user.GetMeUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState

class CouponDetailViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val getLanguagesByIdListUseCase: GetLanguagesByIdsUseCase,
    private val submitLicenseUseCase: SubmitLicenseUseCase
) : MVIViewModel<CouponDetailAction, CouponDetailState, CouponDetailEvent>() {

    /**
     * Takes a list of language ids and returns the languages the use case gives back for them. A
     * failure is thrown rather than returned, so it aborts the whole launchJob block that called
     * it.
     */
    private suspend fun getLanguageListByIdList(idList: List<Int>): List<Language> =
        when (val result = getLanguagesByIdListUseCase(GetLanguagesByIdsUseCase.Params(idList))) {
            is Result2.Success -> result.data.list
            is Result2.Failure -> throw result.exception
        }

    override suspend fun handleIntent(action: CouponDetailAction) {
        when (action) {
            // The Submit action does not send a code; it only reloads the license status.
            CouponDetailAction.Submit -> {
                processInit()
            }
            is CouponDetailAction.InputCouponTextChanged -> {
                // Editing the text clears any earlier server error, so a stale message never sits
                // under new input.
                setState { (this as CouponDetailState).copy(inputCoupon = action.text, couponErrorMessage = null) }
            }
            CouponDetailAction.Retry -> {
                // Retry sends whatever is currently in inputCoupon, read from the latest state
                // snapshot.
                processSubmitCoupon((stateFlow.value as CouponDetailState).inputCoupon)
            }
        }
    }

    // Loads the user's license and maps it to the coupon status shown on screen.
    private fun processInit() {
        launchJob {
            val myProfile = when (val result = getMeUseCase(Unit)) {
                is Result2.Success -> result.data
                is Result2.Failure -> throw result.exception
            }
            // Active and UnActive fill the same fields and differ only in the resulting type and
            // the status tag text; a user with no license gets NoLicense.
            val coupon = when (val license = myProfile.license) {
                is License2.Active -> {
                    // The two language lookups run one after the other, and a failure in either
                    // means no state is set at all. The dates are epoch milliseconds passed to
                    // Date and printed as year.month.day in the device locale and time zone.
                    License.Active(
                        title = license.name,
                        tag = LangSet["license_status_valid"],
                        startDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(license.fromDate)),
                        endDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(license.toDate)),
                        srcLanguageList = getLanguageListByIdList(license.languageIds).map { lang -> lang.origin },
                        destLanguageList = getLanguageListByIdList(license.allLanguageIds).map { lang -> lang.origin },
                        allowPlaceAddCount = license.placeLimit,
                        placeCount = license.registeredPlaceCount
                    )
                }
                is License2.UnActive -> {
                    License.UnActive(
                        title = license.name,
                        tag = LangSet["license_status_invalid"],
                        startDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(license.fromDate)),
                        endDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(license.toDate)),
                        srcLanguageList = getLanguageListByIdList(license.languageIds).map { lang -> lang.origin },
                        destLanguageList = getLanguageListByIdList(license.allLanguageIds).map { lang -> lang.origin },
                        allowPlaceAddCount = license.placeLimit,
                        placeCount = license.registeredPlaceCount
                    )
                }
                is License2.None -> License.NoLicense
            }

            // Only couponStatus is replaced, so the typed input and any error message survive a
            // reload.
            setState { (this as CouponDetailState).copy(couponStatus = coupon) }
        }
    }

    private fun processSubmitCoupon(code: String) {
        launchJob {
            // onComplete takes the submit result, a failure handler and, last, a success block.
            onComplete(
                submitLicenseUseCase(SubmitLicenseUseCase.Params(code)),
                {
                    if (it is HttpException) {
                        // The error body carries the message shown under the coupon input.
                        it.response()?.errorBody()?.string()?.let { json ->
                            val baseException = Json {
                                // Unknown keys are ignored so that extra fields in the error JSON
                                // do not break decoding. If the error body is null, nothing is
                                // shown.
                                ignoreUnknownKeys = true
                            }.decodeFromString<BaseException>(json)
                            setState { (this as CouponDetailState).copy(couponErrorMessage = baseException.message) }
                        }
                    } else {
                        // Failures that are not HTTP errors have no server message, so a generic
                        // retry toast is shown instead.
                        showToast { LangSet["toast_try_again"] }
                    }
                }
            ) {
                // On success the input is cleared first, then processInit refreshes the status so
                // the newly applied coupon appears.
                setState { (this as CouponDetailState).copy(inputCoupon = "") }
                processInit()
            }
        }
    }

    override fun initialState(): CouponDetailState {
        // Starts from the default state values.
        return CouponDetailState()
    }
}
