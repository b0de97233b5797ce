/*
 * Holds one NavigateDeepLink effect and returns that same instance on every call.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessSignInCheck2(
    private val effect: SignUpEffect.NavigateDeepLink,
) : () -> SignUpEffect {
    override fun invoke(): SignUpEffect = effect
}
