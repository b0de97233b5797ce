/*
 * One shared instance that returns SignUpEffect.NoEffect on every call and takes no input.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent13 : () -> SignUpEffect {
    override fun invoke(): SignUpEffect = SignUpEffect.NoEffect
}
