/*
 * Renders a license screen and a coupon-code input from an MVI view model, using localized strings
 * from LangSet for every label. initView fills the static texts, forwards each edit of the input
 * and each button tap to the view model through setIntent, and then sends Submit once. The view
 * model answers with CouponDetailState, which processState draws in full on each call. Active and
 * UnActive licenses fill the same detail fields, and NoLicense shows only the empty message.
 * Events are received but ignored.
 */
package com.torberex.menu.translation.feature.coupon.presentation.coupondetail

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.coupon.databinding.FragmentCouponDetailBinding
import com.google.android.gms.measurement.internal.x_2
import dagger.hilt.android.AndroidEntryPoint
import app.data.License as LicenseStatus
import com.torberex.menu.translation.core.mvi.MVIFragment

@AndroidEntryPoint
class CouponDetail : HiltCouponDetailFragment<FragmentCouponDetailBinding, CouponDetailAction, CouponDetailState, CouponDetailEvent>(
    FragmentCouponDetailBinding::inflate
) {

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment, and
     * getViewModel hands that same instance to the base class.
     */
    private val viewModel by viewModels<CouponDetailViewModel>()
    override fun getViewModel(): MVIViewModel<CouponDetailAction, CouponDetailState, CouponDetailEvent> = viewModel
    /**
     * Looked up once when the fragment is constructed, so later changes in LangSet do not update
     * the title.
     */
    override val title: String = LangSet["license_info_ttl"]

    /**
     * Built lazily on first access from a bold StyleSpan and two localized strings, then reused
     * each time initView runs.
     */
    private val couponDescription by lazy {
        x_2.Y(
            StyleSpan(Typeface.BOLD),
            LangSet["alrt_req_pay_txt"],
            LangSet["torberex_support_ttl"],
        )
    }

    override fun initView() {
        withBinding {
            tvTitleCouponInfo.text = LangSet["license_reg_ttl"]

            tvEmptyCoupon.text = LangSet["license_info_no_exist_txt"]

            layoutCouponInfo.apply {
                tvTitlePeriodDate.text = LangSet["license_duration"]
                tvTitleLanguage.text = LangSet["license_use_lang_ttl"]
                tvTitleAllowAddPlace.text = LangSet["license_place_limit"]
            }

            tvTitleHelpCouponInput.text = LangSet["input_cd_txt_2"]
            tvTitleCouponInput.text = LangSet["input_cd_type_ttl"]
            inputCoupon.editText?.hint = LangSet["input_recom_Coupon"]
            btnSubmitCoupon.text = LangSet["submit"]
            tvCouponDescription.text = couponDescription

            // Fires on every change, including the programmatic setText in processState, so each
            // change dispatches InputCouponTextChanged with the full current text.
            inputCoupon.editText?.doOnTextChanged { text, _, _, _ ->
                text?.let {
                    setIntent(CouponDetailAction.InputCouponTextChanged(it.toString()))
                }
            }
            // The button sends Retry, while Submit is sent only once, directly below, when the
            // views are first set up.
            btnSubmitCoupon.setOnClickListener { setIntent(CouponDetailAction.Retry) }
            setIntent(CouponDetailAction.Submit)
        }
    }

    override fun processState(state: CouponDetailState) {
        withBinding {
            (state.couponStatus.let { status ->
                if (status is LicenseStatus.Active) {
                    tvEmptyCoupon.isGone = true
                    // The nested layout is reached through the included binding, so its root view
                    // also has the id layoutCouponInfo.
                    layoutCouponInfo.layoutCouponInfo.isGone = false

                    val usingAllLang =
                        status.srcLanguageList.joinToString(", ")
                    val usingFittoLang =
                        status.destLanguageList.joinToString(", ")
                    val langInfo =
                        "- ${LangSet["license_org_lang"]}: $usingAllLang\n- ${LangSet["license_trg_lang"]}: $usingFittoLang"

                    val placeCount =
                        "${status.placeCount}/${status.allowPlaceAddCount}"

                    layoutCouponInfo.apply {
                        tvTitleCoupon.text = status.title
                        tvCouponState.text = status.tag

                        tvPeriodDate.text = "- ${status.startDate} ~ ${status.endDate}"
                        tvLanguage.text = langInfo

                        // The counts replace the literal "%%1" token in the localized template;
                        // for example, 2 places out of 5 allowed gives "2/5".
                        tvAllowAddPlace.text = LangSet["license_place_qnt"].replace("%%1", placeCount)
                    }
                } else if (status is LicenseStatus.UnActive) {
                    tvEmptyCoupon.isGone = true
                    layoutCouponInfo.layoutCouponInfo.isGone = false

                    val usingAllLang =
                        status.srcLanguageList.joinToString(", ")
                    val usingFittoLang =
                        status.destLanguageList.joinToString(", ")
                    val langInfo =
                        "- ${LangSet["license_org_lang"]}: $usingAllLang\n- ${LangSet["license_trg_lang"]}: $usingFittoLang"

                    val placeCount =
                        "${status.placeCount}/${status.allowPlaceAddCount}"

                    layoutCouponInfo.apply {
                        tvTitleCoupon.text = status.title
                        tvCouponState.text = status.tag

                        tvPeriodDate.text = "- ${status.startDate} ~ ${status.endDate}"
                        tvLanguage.text = langInfo

                        tvAllowAddPlace.text = LangSet["license_place_qnt"].replace("%%1", placeCount)
                    }
                } else if (status == LicenseStatus.NoLicense) {
                    tvEmptyCoupon.isGone = false
                    layoutCouponInfo.layoutCouponInfo.isGone = true
                }

                // The let block returns this flag so that the following let can enable or disable
                // all detail texts and toggle the image at once.
                status.isValid
            }).let { isValid ->
                layoutCouponInfo.apply {
                    tvTitleCoupon.isEnabled = isValid
                    tvCouponState.isEnabled = isValid

                    tvTitlePeriodDate.isEnabled = isValid
                    tvPeriodDate.isEnabled = isValid

                    tvTitleLanguage.isEnabled = isValid
                    tvLanguage.isEnabled = isValid

                    tvTitleAllowAddPlace.isEnabled = isValid
                    tvAllowAddPlace.isEnabled = isValid

                    ivJimmy.isVisible = isValid
                }
            }

            // Sync the input field with the state only when they differ
            inputCoupon.editText?.let { et ->
                val oldText = et.text?.toString()
                val newText = state.inputCoupon
                // Calling setText fires doOnTextChanged, which sends a new action and triggers
                // another render, so skipping equal text stops that loop and keeps the cursor
                // where it is. A null oldText also skips the update.
                if (oldText != null && oldText != newText) {
                    et.setText(state.inputCoupon)
                }
            }

            inputCoupon.error = state.couponErrorMessage
            // The error area is shown only for a non-blank message, so null, empty and
            // whitespace-only messages all hide it.
            inputCoupon.isErrorEnabled = !state.couponErrorMessage.isNullOrBlank()

            // Input made only of spaces, such as "   ", leaves the button disabled.
            btnSubmitCoupon.isEnabled = state.inputCoupon.isNotBlank()
        }
    }

    /**
     * Every CouponDetailEvent is dropped, so anything the view model sends as an event has no
     * effect on this screen.
     */
    override fun onEvent(effect: CouponDetailEvent) {
        // do nothing..
    }

}
