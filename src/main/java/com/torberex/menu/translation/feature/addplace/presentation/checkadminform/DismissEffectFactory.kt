/*
 * No-argument function that yields CheckAdminEffect.Dismiss, returning the shared instance each
 * call.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

object DismissEffectFactory: () -> CheckAdminEffect {
    override fun invoke(): CheckAdminEffect {
        return CheckAdminEffect.Dismiss.INSTANCE
    }
}
