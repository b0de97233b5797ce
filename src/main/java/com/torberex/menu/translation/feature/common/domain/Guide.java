/*
 * Two constants, PlaceImage and MenuImage, carrying nothing beyond their names.
 */
package com.torberex.menu.translation.feature.common.domain;

/**
 * Guide
 * */
public enum Guide {
    PlaceImage,
    MenuImage,
}
