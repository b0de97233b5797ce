package com.torberex.menu.translation.core.util;

public interface ImageLoaderProvider {
    coil.c_2 getImageLoader();
}
