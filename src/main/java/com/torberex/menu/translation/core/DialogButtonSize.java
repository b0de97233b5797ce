/*
 * Dialog button sizing: wrap the content or match the parent.
 */
package com.torberex.menu.translation.core;

public enum DialogButtonSize {
    WRAP_CONTENT,
    MATCH_PARENT,
}
