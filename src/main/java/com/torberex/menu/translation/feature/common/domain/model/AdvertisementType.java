/*
 * Three constants, Banner, Band and None, with no fields or methods.
 */
package com.torberex.menu.translation.feature.common.domain.model;

/**
 * Advertisement Type
 * */
public enum AdvertisementType {
    Banner, Band, None
}
