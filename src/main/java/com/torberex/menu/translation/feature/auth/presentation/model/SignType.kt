/*
 * Lists the sign-in methods as a serializable sealed interface, each variant carrying the drawable
 * resource of its login icon.
 */
package com.torberex.menu.translation.feature.auth.presentation.model

import com.torberex.menu.translation.R
import java.io.Serializable

sealed interface SignType : Serializable {
    val icon: Int

    /**
     * Each variant is an inline value class wrapping only its icon, which defaults to that
     * method's drawable, so GOOGLE() needs no argument.
     */
    @JvmInline
    value class GOOGLE(
        override val icon: Int = R.drawable.ic_login_google
    ) : SignType

    @JvmInline
    value class APPLE(
        override val icon: Int = R.drawable.ic_login_apple
    ) : SignType

    @JvmInline
    value class FACEBOOK(
        override val icon: Int = R.drawable.ic_login_facebook
    ) : SignType

    @JvmInline
    value class KAKAO(
        override val icon: Int = R.drawable.ic_login_kakao
    ) : SignType

    @JvmInline
    value class EMAIL(
        override val icon: Int = R.drawable.ic_login_email
    ) : SignType
}
