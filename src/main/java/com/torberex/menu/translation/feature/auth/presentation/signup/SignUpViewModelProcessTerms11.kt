/*
 * Wraps a deep link in an effect factory with navOptions set to null.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import app.deeplink.DeepLink

internal fun navigateDeepLinkEffect(deepLink: DeepLink): () -> SignUpEffect = {
    SignUpEffect.NavigateDeepLink(deepLink = deepLink, navOptions = null)
}
