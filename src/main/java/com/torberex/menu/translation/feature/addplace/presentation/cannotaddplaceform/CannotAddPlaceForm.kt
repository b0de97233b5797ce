/*
 * Fragment telling the user a place cannot be added, built on the MVI base. It fills its texts
 * from LangSet and turns the support label inside the guide text into a link that sends a Dismiss
 * intent to the view model. It opens the URL of a NavigateToHelpDesk effect. The OK button and
 * system back both pop back to home without removing home.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.bindBackPressCallback
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.addplace.databinding.FragmentCannotAddPlaceFormBinding
import com.torberex.menu.translation.feature.common.ext.LinkClickableSpan
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import dagger.hilt.android.AndroidEntryPoint
import com.torberex.menu.translation.feature.addplace.databinding.*

@AndroidEntryPoint
class CannotAddPlaceForm : CannotAddPlaceFragment<FragmentCannotAddPlaceFormBinding, CannotAddPlaceIntent, CannotAddPlaceState, CannotAddPlaceEffect>(FragmentCannotAddPlaceFormBinding::inflate) {
    // Empty title; the visible heading is set in tvTitle by initLangSet.
    override val title: String = ""

    // Scoped to this fragment by viewModels and handed to the base class through getViewModel.
    private val cannotAddPlaceViewModel by viewModels<CannotAddPlaceFormViewModel>()
    override fun getViewModel(): MVIViewModel<CannotAddPlaceIntent, CannotAddPlaceState, CannotAddPlaceEffect> =
        cannotAddPlaceViewModel

    override fun initView() {
        withBinding {
            initLangSet()
            tvSubmit.setOnClickListener {
                this@CannotAddPlaceForm.popBackStackTo(R.id.home, inclusive = false)
            }

            // System back takes the same pop as the OK button, so both exits land on home, which
            // stays on the stack because inclusive is false.
            this@CannotAddPlaceForm.bindBackPressCallback({
                this@CannotAddPlaceForm.popBackStackTo(R.id.home, inclusive = false)
            })
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun initLangSet() = withBinding {
        tvTitle.text = LangSet.get("place_manager_guide_ttl")
        tvSubmit.text = LangSet.get("ok")
        val subStr = LangSet.get("place_manager_guide_stt")
        val noticeAgreementMessage =
            LangSet.get("torberex_support_ttl")
        // The guide text holds a "%%1" placeholder for the support label
        val message = subStr.replace("%%%%%d".format(1), noticeAgreementMessage)
        // Without LinkMovementMethod, taps on the clickable span set below would not reach it.
        tvDescription.movementMethod = LinkMovementMethod()
        val span = SpannableString(message)
        // Callbacks match links by position: the span for linkTexts[i] gets index i, so this array
        // and linkTexts must keep the same length and order.
        val onClickLinkText: Array<(() -> Unit)?> = arrayOf({
            sendIntent(CannotAddPlaceIntent.Dismiss.INSTANCE)
        })
        val linkTexts = listOf(
            LangSet.get("torberex_support_ttl")
        )
        val spannableMessage: Spannable = SpannableStringBuilder(span)
        for (i in linkTexts.indices) {
            val link = linkTexts[i]
            // indexOf finds only the first occurrence, so a label that repeats is linked once, and
            // an absent label gives -1, so no span is set.
            val startIndexOfLink = spannableMessage.indexOf(link)
            val endIndexOfLink = link.length + startIndexOfLink
            if (startIndexOfLink != -1 && endIndexOfLink != -1) {
                spannableMessage.setSpan(
                    LinkClickableSpan(onClickLinkText, i),
                    startIndexOfLink,
                    endIndexOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tvDescription.text = spannableMessage
    }

    override fun render(state: CannotAddPlaceState) {
        // No state changes this screen, so render draws nothing.
        withBinding { }
    }

    override fun onEvent(event: CannotAddPlaceEffect) {
        when (event) {
            is CannotAddPlaceEffect.NavigateToHelpDesk -> {
                // ACTION_VIEW with the URL from the effect lets the system choose an app, such as
                // a browser, to open the help desk page.
                with(Intent(Intent.ACTION_VIEW)) {
                    this.addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse(event.url)
                    startActivity(this)
                }
            }
        }
    }
}
