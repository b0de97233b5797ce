/*
 * Two constants, V1_2 then V1_3, with no fields or methods.
 */
package com.torberex.menu.translation.feature.common.domain;

/**
 * API version
 * */
public enum ApiVersion {
    V1_2, V1_3
}
