/*
 * Screen state that lists sign-in types in the order Apple, Facebook, Google, Kakao, plus whether
 * the progress bar shows.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

data class SignUpSelectState(
    val snsTypeList: List<SignType> = listOf(SignType.APPLE(), SignType.FACEBOOK(), SignType.GOOGLE(), SignType.KAKAO()),
    val visibleProgressBar: Boolean = false
) : MviState
