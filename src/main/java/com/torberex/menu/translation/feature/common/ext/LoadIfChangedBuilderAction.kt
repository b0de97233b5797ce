/*
 * No-op Coil request builder configurator; invoking it leaves the builder unchanged.
 */
package com.torberex.menu.translation.feature.common.ext

import coil.request.ImageRequest

private object LoadIfChangedBuilderAction : (ImageRequest.Builder) -> Unit {
  override fun invoke(requestBuilder: ImageRequest.Builder) = Unit
}
