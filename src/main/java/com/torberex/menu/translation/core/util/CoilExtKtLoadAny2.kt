/*
 * A stateless ImageRequest.Builder callback that returns without applying any request settings.
 */
package com.torberex.menu.translation.core.util

import coil.request.ImageRequest

internal object CoilExtKtLoadAny2 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // no-op by default
    }
}
