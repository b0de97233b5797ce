/*
 * Sign-in screen built on an MVI loop. Text edits, button taps and social-provider taps become
 * SignInIntent values sent to SignInViewModel. The view model answers with SignInState, which
 * render writes back into the views, and with one-off SignInEffect values, which onEvent turns
 * into navigation, alerts or a follow-up intent. The four injected social auth helpers share one
 * list, which is used both to resolve provider taps and to pass on activity results.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import com.torberex.menu.translation.core.mvi.MVIViewModel
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.databinding.FragmentSignInBinding
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import com.torberex.menu.translation.feature.auth.presentation.sns.AppleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.FacebookAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.GoogleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.KakaoAuth
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLinkWithOptions
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.ext.setInputText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.params.SnsAuth

@Suppress("unused")
@AndroidEntryPoint
class SignIn : SignInBaseFragment<FragmentSignInBinding, SignInIntent, SignInState, SignInEffect>({
        inflater, container, attachToRoot ->
    FragmentSignInBinding.inflate(inflater, container, attachToRoot)
}) {

    // Evaluated once when the fragment is constructed, so a later change in LangSet does not
    // update this title.
    override val title: String = LangSet["sign_in_ttl"]

    @Inject lateinit var facebookAuth: FacebookAuth
    @Inject lateinit var appleAuth: AppleAuth
    @Inject lateinit var kakaoAuth: KakaoAuth
    @Inject lateinit var googleAuth: GoogleAuth

    // Lazy, so the lateinit fields are only read on first use after Hilt has injected them;
    // reading them earlier would throw. Because find returns the first match, this order decides
    // which helper wins if two share a signType.
    private val authList: List<SnsAuth> by lazy {
        listOf(appleAuth, facebookAuth, googleAuth, kakaoAuth)
    }

    private val adapter: SignInAdapter by lazy {
        // The adapter reports a sign type. If no helper in authList has that type,
        // return@SignInAdapter drops the tap and sends no intent.
        SignInAdapter {
            sendIntent(SignInIntent.SnsTypeClicked(authList.find {
                    auth -> auth.signType == it
            } ?: return@SignInAdapter))
        }
    }

    private val viewModel by viewModels<SignInViewModel>()

    // Hands the view model to the base fragment, which routes sendIntent, render and onEvent
    // through it.
    override fun getViewModel(): MVIViewModel<SignInIntent, SignInState, SignInEffect> = viewModel

    override fun initView() = withBinding {
        rvSns.adapter = adapter
        tvDivider.text = LangSet["or"]
        inputId.hint = LangSet["email_id"]
        inputPassword.hint = LangSet["password"]

        btnLogin.text = LangSet["sign_in_ttl"]
        btnResetPassword.text = LangSet["forgot"]
        btnSignup.text = LangSet["signup"]

        inputId.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Runs on every keystroke and sends the whole current text, not the changed part. Null
            // text sends nothing.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0 ?: return
                sendIntent(SignInIntent.IdChanged(p0.toString()))
            }
        })

        inputPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0 ?: return
                sendIntent(SignInIntent.PasswordChanged(p0.toString()))
            }
        })

        // The buttons only send intents; any validation or request is left to the view model.
        btnLogin.setOnClickListener {
            sendIntent(SignInIntent.LoginClicked)
        }

        btnResetPassword.setOnClickListener {
            sendIntent(SignInIntent.ForgotPasswordClicked)
        }

        btnSignup.setOnClickListener {
            sendIntent(SignInIntent.SignUpClicked)
        }
    }

    // Handles one-time effects that should not be replayed when state is rendered again.
    override fun onEvent(event: SignInEffect) {
        when (event) {
            is SignInEffect.NavigateForgotPassword -> {
                navigateWithSafeArgs(ActionOnlyNavDirections(R.id.action_sign_in_to_resetPassword))
            }
            is SignInEffect.NavigateSignUp -> {
                navigateWithSafeArgs(
                    ActionOnlyNavDirections(R.id.action_sign_in_to_sign_up_select)
                )
            }
            is SignInEffect.NavigateSignUpBySns -> {
                // Passes the provider type, its params, id and email on to the sign-up screen
                // inside SignUpArguments.
                navigateWithSafeArgs(
                    ActionSignInToSignUp(
                        SignUpArguments(
                            event.signType,
                            event.params,
                            event.id,
                            event.email
                        )
                    )
                )
            }
            is SignInEffect.NavigateMain -> {
                // Does not navigate here; it sends CheckSignIn back to the view model and leaves
                // the next step to its reply.
                sendIntent(SignInIntent.CheckSignIn)
            }
            is SignInEffect.ShowAlert -> {
                showAlert(event.alertDialogSpec)
            }
            is SignInEffect.NavigateByDeepLink -> {
                navigateToDeepLinkWithOptions(event.uri) {
                    // Removing auth_home inclusively clears the auth screens from the back stack,
                    // so Back does not return to sign-in.
                    popUpTo(R.id.auth_home) {
                        inclusive = true
                    }
                }
            }
        }
    }

    override fun render(state: SignInState) {
        withBinding {
            // Writes id and password back into the same fields whose listeners send IdChanged and
            // PasswordChanged.
            inputId.setInputText(state.id)
            inputPassword.setInputText(state.password)
            adapter.submitList(state.snsTypeList)
            btnLogin.isEnabled = state.isBtnLoginEnabled

            pbLoading.isVisible = state.visibleProgressBar
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every helper gets every result whatever the request code, so each helper must pick out
        // its own results.
        authList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }


}
