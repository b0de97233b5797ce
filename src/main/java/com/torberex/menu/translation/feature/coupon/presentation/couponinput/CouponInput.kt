/*
 * Shows a coupon code entry screen on top of the MVI base fragment, backed by
 * CouponInputViewModel. initView fills texts from langSet keys and turns typing, submit and skip
 * into intents sent with setIntent. The view model answers with states, which render maps onto the
 * error display and button enablement. It also answers with events, which onEvent handles before
 * calling popBackStackTo.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.langSet
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.coupon.databinding.FragmentCouponInputBinding
import com.google.android.gms.measurement.internal.x_2
import util.AppUtils
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState

class CouponInput : HiltCouponInputFragment<FragmentCouponInputBinding, CouponInputIntent, CouponInputState, CouponInputEvent>(
    FragmentCouponInputBinding::inflate
) {

    private val viewModel: CouponInputViewModel by viewModels()
    override fun getViewModel(): MVIViewModel<CouponInputIntent, CouponInputState, CouponInputEvent> = viewModel

    override val title: String = "input_cd_ttl".langSet()

    override val closeIcon: Int = R.drawable.ic_close

    /**
     * Built once on first access, which happens in initView; the bold span and both langSet texts
     * are passed to x_2.Y.
     */
    private val couponDescription: SpannedString by lazy {
        x_2.Y(
            StyleSpan(Typeface.BOLD),
            "alrt_req_pay_txt".langSet(),
            "torberex_support_ttl".langSet()
        )
    }

    override fun onEvent(effect: CouponInputEvent) {
        when (effect) {
            // The code comes from view model state, not from the text field, and is bundled with
            // data set to true under CouponRegistrationKey.
            CouponInputEvent.DismissEvent -> x_2.f0(
                this,
                "CouponRegistrationKey",
                AppUtils.bundleOf("data" to true, "code" to viewModel.state.inputCoupon)
            )
            CouponInputEvent.ClickEvent -> {}
        }
        // Runs after every event, ClickEvent included, so each event ends in popBackStackTo(null,
        // true).
        popBackStackTo(null, true)
    }

    override fun render(state: CouponInputState) {
        with (state) {
            withBinding {
                val error = couponErrorMessage
                inputCoupon.error = error
                // Only a non-null, non-blank message turns the error on; null, empty or
                // whitespace-only text clears it.
                inputCoupon.isErrorEnabled = !error.isNullOrBlank()
                // A blank code such as three spaces keeps submit disabled until real characters
                // are typed.
                btnSubmitCoupon.isEnabled = state.inputCoupon.isNotBlank()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Forwards every edit of the coupon field to the view model
        val textChange = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends the whole current text, not just the edited part; a null text
                // sends nothing.
                text?.toString()?.let {
                    setIntent(CouponInputIntent.InputCouponTextChanged(it))
                }
            }
        }

        withBinding {
            // The two strings are joined with a line break, so the title shows on two lines.
            tvTitle.text = "input_cd_txt_1".langSet() +
                "\n${"input_cd_txt_2".langSet()}"
            tvDescription.text = couponDescription
            tvTitleCouponInput.text = "input_cd_type_ttl".langSet()
            inputCoupon.editText?.apply {
                hint = "input_recom_Coupon".langSet()
                addTextChangedListener(textChange)
            }

            btnSubmitCoupon.apply {
                text = "submit".langSet()
                setOnClickListener {
                    setIntent(CouponInputIntent.SubmitIntent)
                }
            }

            btnSkip.apply {
                text = "skip_btn".langSet()
                setOnClickListener {
                    setIntent(CouponInputIntent.CloseIntent)
                }
            }
        }
    }
}
