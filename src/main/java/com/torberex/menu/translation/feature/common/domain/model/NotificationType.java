/*
 * Gives each notification kind a fixed integer code, read through getCode; the codes are not
 * contiguous, for example USING_LANGUAGE_UPDATE is 98.
 */
package com.torberex.menu.translation.feature.common.domain.model;

public enum NotificationType {

    UNDEFINED(
            0
    ),

    MOVE_AND_DETAIL(
            8
    ),

    NO_MORE_TYPE(
            9
    ),

    USING_LANGUAGE_UPDATE(
            98
    ),

    VALIDATION_EMAIL(
            99
    );

    private final int code;

    NotificationType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
