/*
 * Names the two image kinds, PLACE and MENU.
 */
package com.torberex.menu.translation.feature.common.presentation;

public enum ImageType {
    PLACE, MENU
}
