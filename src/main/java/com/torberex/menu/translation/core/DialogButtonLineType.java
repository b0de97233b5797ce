/*
 * Whether dialog buttons go on a single line or on several lines.
 */
package com.torberex.menu.translation.core;

public enum DialogButtonLineType {
    SINGLE_LINE,
    MULTI_LINE,
}
