/*
 * Fragment showing an intro pager with a tab indicator plus sign-in and sign-up buttons, backed by
 * AuthViewModel. Button clicks become intents sent to the view model; its events drive navigation,
 * and each state it renders refills the pager adapter and the button labels.
 * TabLayoutMediator.attach needs the pager's adapter set, which initView does.
 */
package com.torberex.menu.translation.feature.auth.presentation

import androidx.fragment.app.viewModels
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.auth.databinding.FragmentAuthHomeBinding
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Welcome UI
 */
class AuthHome : AuthHomeBaseFragment<FragmentAuthHomeBinding, AuthIntent, AuthState, AuthEvent>(FragmentAuthHomeBinding::inflate) {

    private val viewModel: AuthViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<AuthIntent, AuthState, AuthEvent> = viewModel

    /**
     * Created once per fragment and reused by every render, which only submits new lists to it.
     */
    val introAdapter: AuthIntroAdapter = AuthIntroAdapter()

    private var tabMediator: TabLayoutMediator? = null

    override fun onEvent(effect: AuthEvent) {
        when (effect) {
            is AuthEvent.LoginRequested -> {
                navigateToDestination(R.id.action_auth_to_signIn)
            }
            is AuthEvent.SignUpRequested -> {
                navigateToDestination(R.id.action_auth_to_signUp)
            }
        }
    }

    override fun render(state: AuthState) {
        binding {
            introAdapter.submitList(state.introGuideList)
            // The old mediator is detached first, so each render leaves only one mediator linking
            // the tabs to the pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tlIntro, pager) { tab, position ->
            }.apply { attach() }
            // Moves the indicator to the pager's current page after the tabs are rebuilt.
            tlIntro.setScrollPosition((pager.currentItem),0f,true)

            btnSignIn.setText(state.signInText)
            btnSignUp.setText(state.signUpText)

        }
    }

    override fun initView() {
        binding {
            pager.adapter = introAdapter

            btnSignIn.setOnClickListener {
                sendIntent(AuthIntent.LoginClicked.INSTANCE)
            }

            btnSignUp.setOnClickListener {
                sendIntent(AuthIntent.SignUpClicked.INSTANCE)
            }
        }
    }
}
