/*
 * Stateless builder callback; invoking it adds no options to the ImageRequest.Builder.
 */
package com.torberex.menu.translation.core.util

import coil.request.ImageRequest

internal object CoilExtKtLoad14 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // no-op by default
    }
}
