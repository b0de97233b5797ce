/*
 * Shows the sign-up choice screen: a list of social sign-up options plus email and sign-in
 * buttons, with localized texts from LangSet. User taps become intents sent to
 * SignUpSelectViewModel. The fragment redraws from each new state and reacts to one-off effects by
 * navigating or showing an alert. The injected social auth handlers are gathered in one list,
 * which both the option list's click lookup and onActivityResult use.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector

import com.torberex.menu.translation.core.mvi.MVIViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.databinding.FragmentSignUpSelectBinding
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectEffect.NavigateSignUpBySns
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectEffect.NavigateUri
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectIntent.EmailSignUpClicked
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectIntent.Init
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectIntent.SnsTypeClicked
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectIntent.TermsClicked
import com.torberex.menu.translation.feature.auth.presentation.signin.SignInAdapter
import com.torberex.menu.translation.feature.auth.presentation.sns.AppleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.FacebookAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.GoogleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.KakaoAuth
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLinkWithOptions
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.torberex.menu.translation.feature.common.ext.navigateToSignIn
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import javax.inject.Inject

/**
 * The base fragment inflates the view binding through FragmentSignUpSelectBinding::inflate and
 * ties this screen to its own intent, state and effect types.
 */
class SignUpSelect :
    SignUpSelectBaseFragment<FragmentSignUpSelectBinding, SignUpSelectIntent, SignUpSelectState, SignUpSelectEffect>(FragmentSignUpSelectBinding::inflate) {

    /**
     * These lateinit handlers must be injected before authList is first read, which happens on the
     * first option tap or activity result; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var googleAuth: GoogleAuth

    @Inject
    lateinit var facebookAuth: FacebookAuth

    @Inject
    lateinit var appleAuth: AppleAuth

    @Inject
    lateinit var kakaoAuth: KakaoAuth

    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SignUpSelectViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<SignUpSelectIntent, SignUpSelectState, SignUpSelectEffect> = viewModel

    /**
     * Resolved once when the fragment is constructed, so a later language change does not update
     * it.
     */
    override val title: String = LangSet("signup")

    /**
     * List order decides which handler wins in the adapter's firstOrNull lookup: if Apple and
     * Facebook shared a signType, Apple would be chosen.
     */
    private val authList by lazy {
        listOf(appleAuth, facebookAuth, googleAuth, kakaoAuth)
    }

    /**
     * Lazy, so a single adapter is built once and reused by initView and every render call.
     */
    private val adapter by lazy {
        SignInAdapter { type ->
            // Forward the click to the first SNS auth handling the selected sign type
            authList.firstOrNull { it.signType == type }?.apply { sendIntent(SnsTypeClicked(this)) }
        }
    }

    override fun onEvent(event: SignUpSelectEffect) {
        // Each effect maps to exactly one UI action; the branches cover navigation, alerts and
        // re-initialising the view model.
        when (event) {
            is SignUpSelectEffect.ShowAlert -> showAlert(event.alertDialogSpec)
            is NavigateSignUpBySns -> navigateWithSafeArgs(
                ActionSignUpSelectToSignUp(
                    SignUpArguments(
                        signType = event.signType,
                        params = event.params,
                        id = event.id,
                        email = event.email
                    )
                )
            )

            // popUpTo auth_home with inclusive false keeps auth_home on the back stack before
            // opening sign-in with slide animations.
            SignUpSelectEffect.CloseScreen -> navigateToSignIn {
                popUpTo(
                    R.id.auth_home,
                    { inclusive = false }
                )
                anim {
                    enter = R.anim.slide_in_enter
                    exit = R.anim.slide_in_exit
                    popEnter = R.anim.slide_out_enter
                    popExit = R.anim.slide_out_exit
                }
            }

            is SignUpSelectEffect.Retry -> navigateWithSafeArgs(
                ActionSignUpSelectToSignUp(
                    SignUpArguments(
                        signType = SignType.EMAIL()
                    )
                )
            )

            // Sending Init again lets the view model rebuild its state after the dismissal.
            SignUpSelectEffect.Dismiss -> sendIntent(Init)
            SignUpSelectEffect.NavigateBack -> navigateToDestination(R.id.action_sign_up_select_to_resetPassword)

            is NavigateUri -> navigateToDeepLinkWithOptions(uri = event.uri, optionsBuilder = {
                popUpTo(R.id.auth_home, { inclusive = true })
            })
        }
    }

    /**
     * Runs for each emitted state; submitList replaces the option list, and GONE rather than
     * INVISIBLE keeps the hidden progress bar from taking up space.
     */
    override fun render(state: SignUpSelectState) {
        binding {
            adapter.submitList(state.snsTypeList)
            pbLoading.visibility = if (state.visibleProgressBar) View.VISIBLE else View.GONE
        }
    }

    /**
     * super runs first, then every handler in authList gets the same result, whatever the request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        authList.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Sets all visible texts and attaches the shared adapter before any state is rendered into it.
     */
    override fun initView() {
        binding {
            tvHeader.text = LangSet("sign_up_welcome_ttl")
            tvDescription.text = LangSet("sign_up_welcome_txt")
            rvSns.adapter = adapter
            tvDivider.text = LangSet("or")
            btnSignUpEmail.text = LangSet("signup_by_mail_2")
            btnAlreadySigned.text = LangSet("signin_kind")
            val signInTitle = LangSet("sign_in_ttl")
            btnLogin.text = signInTitle

            // Both buttons only send intents; the view model decides what happens next through
            // effects.
            btnSignUpEmail.setOnClickListener {
                sendIntent(TermsClicked)
            }
            btnLogin.setOnClickListener {
                sendIntent(EmailSignUpClicked)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
