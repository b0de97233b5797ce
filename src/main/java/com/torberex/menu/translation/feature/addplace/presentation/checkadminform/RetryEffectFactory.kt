/*
 * No-argument function that yields CheckAdminEffect.Retry, returning the shared instance each
 * call.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

object RetryEffectFactory: () -> CheckAdminEffect {
    override fun invoke(): CheckAdminEffect {
        return CheckAdminEffect.Retry.INSTANCE
    }
}
