/*
 * Five constants, None through Rejected, with no fields or methods.
 */
package com.torberex.menu.translation.feature.common.domain.model;

/**
 * Menu Status
 * */
public enum MenuStatus {
    None, Review, Translating, Complete, Rejected
}
