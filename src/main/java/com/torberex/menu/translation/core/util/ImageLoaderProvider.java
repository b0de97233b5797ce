/*
 * Exposes a Coil ImageLoader for implementers to hand to image requests.
 */
package com.torberex.menu.translation.core.util;

public interface ImageLoaderProvider {
    coil.ImageLoader getImageLoader();
}
